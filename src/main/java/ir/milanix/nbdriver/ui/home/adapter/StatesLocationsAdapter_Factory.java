/*
 * Supplies StatesLocationsAdapter objects to Dagger through one shared factory object; get()
 * delegates to newInstance(), which builds a new adapter on every call.
 */
package ir.milanix.nbdriver.ui.home.adapter;

import dagger.internal.Factory;

public final class StatesLocationsAdapter_Factory implements Factory<StatesLocationsAdapter> {
  @Override
  public StatesLocationsAdapter get() {
    return newInstance();
  }

  public static StatesLocationsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatesLocationsAdapter newInstance() {
    return new StatesLocationsAdapter();
  }

  /**
   * The JVM initializes this holder once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final StatesLocationsAdapter_Factory INSTANCE = new StatesLocationsAdapter_Factory();
  }
}
