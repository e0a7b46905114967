/*
 * Declares the method a component implements to fill HistoryViewPagerFragment's injected fields.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory;

public interface HistoryViewPagerFragment_GeneratedInjector {
  void injectHistoryViewPagerFragment(HistoryViewPagerFragment historyViewPagerFragment);
}
