/*
 * Supplies CitiesLocationsAdapter objects to Dagger through one shared factory object; get()
 * delegates to newInstance(), which builds a new adapter on every call.
 */
package ir.milanix.nbdriver.ui.home.adapter;

import dagger.internal.Factory;

public final class CitiesLocationsAdapter_Factory implements Factory<CitiesLocationsAdapter> {
  @Override
  public CitiesLocationsAdapter get() {
    return newInstance();
  }

  public static CitiesLocationsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CitiesLocationsAdapter newInstance() {
    return new CitiesLocationsAdapter();
  }

  /**
   * The JVM initializes this holder once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final CitiesLocationsAdapter_Factory INSTANCE = new CitiesLocationsAdapter_Factory();
  }
}
