/*
 * Declares the method a component implements to fill HistoryFragment's injected fields.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(HistoryFragment historyFragment);
}
