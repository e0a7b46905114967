/*
 * Supplies FilterAdapter objects to Dagger; create() returns one shared factory, while get()
 * builds a new adapter each call.
 */
package ir.milanix.nbdriver.ui.home.adapter;

import dagger.internal.Factory;

public final class FilterAdapter_Factory implements Factory<FilterAdapter> {
  @Override
  public FilterAdapter get() {
    return newInstance();
  }

  public static FilterAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterAdapter newInstance() {
    return new FilterAdapter();
  }

  /**
   * The JVM initializes this holder once, on first use.
   */
  private static final class InstanceHolder {
    private static final FilterAdapter_Factory INSTANCE = new FilterAdapter_Factory();
  }
}
