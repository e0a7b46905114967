/*
 * Shares one factory through create(), yet every get() builds a new CargoesAdapter through
 * newInstance().
 */
package ir.milanix.nbdriver.ui.cargoes;

import dagger.internal.Factory;

public final class CargoesAdapter_Factory implements Factory<CargoesAdapter> {
  @Override
  public CargoesAdapter get() {
    return newInstance();
  }

  public static CargoesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CargoesAdapter newInstance() {
    return new CargoesAdapter();
  }

  /**
   * JVM class loading builds INSTANCE lazily, once, on the first create().
   */
  private static final class InstanceHolder {
    private static final CargoesAdapter_Factory INSTANCE = new CargoesAdapter_Factory();
  }
}
