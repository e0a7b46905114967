/*
 * Builds SpecialFacilitiesAdapter objects, which take no arguments. create returns one shared
 * factory kept in a lazily loaded holder class. get and newInstance each construct a new adapter
 * on every call.
 */
package ir.milanix.nbdriver.ui.profile.adapter;

import dagger.internal.Factory;

public final class SpecialFacilitiesAdapter_Factory implements Factory<SpecialFacilitiesAdapter> {
  @Override
  public SpecialFacilitiesAdapter get() {
    return newInstance();
  }

  public static SpecialFacilitiesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpecialFacilitiesAdapter newInstance() {
    return new SpecialFacilitiesAdapter();
  }

  private static final class InstanceHolder {
    private static final SpecialFacilitiesAdapter_Factory INSTANCE = new SpecialFacilitiesAdapter_Factory();
  }
}
