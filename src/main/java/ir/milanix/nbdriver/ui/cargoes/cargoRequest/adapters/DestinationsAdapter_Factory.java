/*
 * Supplies DestinationsAdapter objects through one shared factory object that holds no state, and
 * each get call builds a new adapter with its no-argument constructor.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoRequest.adapters;

import dagger.internal.Factory;

public final class DestinationsAdapter_Factory implements Factory<DestinationsAdapter> {
  @Override
  public DestinationsAdapter get() {
    return newInstance();
  }

  public static DestinationsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DestinationsAdapter newInstance() {
    return new DestinationsAdapter();
  }

  private static final class InstanceHolder {
    private static final DestinationsAdapter_Factory INSTANCE = new DestinationsAdapter_Factory();
  }
}
