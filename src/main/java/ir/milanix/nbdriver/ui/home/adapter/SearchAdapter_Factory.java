/*
 * Supplies SearchAdapter objects to Dagger; create() returns one shared factory, while get()
 * builds a new adapter each call.
 */
package ir.milanix.nbdriver.ui.home.adapter;

import dagger.internal.Factory;

public final class SearchAdapter_Factory implements Factory<SearchAdapter> {
  @Override
  public SearchAdapter get() {
    return newInstance();
  }

  public static SearchAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchAdapter newInstance() {
    return new SearchAdapter();
  }

  /**
   * The JVM initializes this holder once, on first use.
   */
  private static final class InstanceHolder {
    private static final SearchAdapter_Factory INSTANCE = new SearchAdapter_Factory();
  }
}
