/*
 * Supplies CitiesCategoryAdapter objects to Dagger through one shared factory object; get() and
 * newInstance() both build a new adapter on every call, so nothing is cached.
 */
package ir.milanix.nbdriver.ui.home.adapter;

import dagger.internal.Factory;

public final class CitiesCategoryAdapter_Factory implements Factory<CitiesCategoryAdapter> {
  @Override
  public CitiesCategoryAdapter get() {
    return newInstance();
  }

  public static CitiesCategoryAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CitiesCategoryAdapter newInstance() {
    return new CitiesCategoryAdapter();
  }

  /**
   * The JVM initializes this holder once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final CitiesCategoryAdapter_Factory INSTANCE = new CitiesCategoryAdapter_Factory();
  }
}
