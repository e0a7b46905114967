/*
 * Supplies SearchCitiesAdapter objects to Dagger through one shared factory object; get() and
 * newInstance() both build a new adapter on every call.
 */
package ir.milanix.nbdriver.ui.home.adapter;

import dagger.internal.Factory;

public final class SearchCitiesAdapter_Factory implements Factory<SearchCitiesAdapter> {
  @Override
  public SearchCitiesAdapter get() {
    return newInstance();
  }

  public static SearchCitiesAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchCitiesAdapter newInstance() {
    return new SearchCitiesAdapter();
  }

  /**
   * The JVM initializes this holder once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final SearchCitiesAdapter_Factory INSTANCE = new SearchCitiesAdapter_Factory();
  }
}
