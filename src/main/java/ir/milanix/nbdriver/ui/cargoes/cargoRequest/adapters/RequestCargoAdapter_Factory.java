/*
 * Supplies RequestCargoAdapter objects through one shared factory object that holds no state, and
 * each get call builds a new adapter with its no-argument constructor.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoRequest.adapters;

import dagger.internal.Factory;

public final class RequestCargoAdapter_Factory implements Factory<RequestCargoAdapter> {
  @Override
  public RequestCargoAdapter get() {
    return newInstance();
  }

  public static RequestCargoAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestCargoAdapter newInstance() {
    return new RequestCargoAdapter();
  }

  private static final class InstanceHolder {
    private static final RequestCargoAdapter_Factory INSTANCE = new RequestCargoAdapter_Factory();
  }
}
