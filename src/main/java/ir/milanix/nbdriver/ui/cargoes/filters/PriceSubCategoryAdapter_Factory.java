/*
 * Supplies PriceSubCategoryAdapter objects to Dagger by calling the adapter's no-argument
 * constructor; one shared factory object serves every caller of create.
 */
package ir.milanix.nbdriver.ui.cargoes.filters;

import dagger.internal.Factory;

public final class PriceSubCategoryAdapter_Factory implements Factory<PriceSubCategoryAdapter> {
  @Override
  public PriceSubCategoryAdapter get() {
    // Each get returns a new adapter, even though the factory itself is shared.
    return newInstance();
  }

  public static PriceSubCategoryAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceSubCategoryAdapter newInstance() {
    return new PriceSubCategoryAdapter();
  }

  private static final class InstanceHolder {
    private static final PriceSubCategoryAdapter_Factory INSTANCE = new PriceSubCategoryAdapter_Factory();
  }
}
