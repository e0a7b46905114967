/*
 * Supplies PriceCategoryAdapter objects to Dagger by calling the adapter's no-argument
 * constructor; one shared factory object serves every caller of create.
 */
package ir.milanix.nbdriver.ui.cargoes.filters;

import dagger.internal.Factory;

public final class PriceCategoryAdapter_Factory implements Factory<PriceCategoryAdapter> {
  @Override
  public PriceCategoryAdapter get() {
    // Each get returns a new adapter, even though the factory itself is shared.
    return newInstance();
  }

  public static PriceCategoryAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceCategoryAdapter newInstance() {
    return new PriceCategoryAdapter();
  }

  private static final class InstanceHolder {
    private static final PriceCategoryAdapter_Factory INSTANCE = new PriceCategoryAdapter_Factory();
  }
}
