/*
 * Declares the hook through which a HistoryOfRewardsFragment receives its dependencies.
 */
package ir.milanix.nbdriver.ui.customerClub;

public interface HistoryOfRewardsFragment_GeneratedInjector {
  void injectHistoryOfRewardsFragment(HistoryOfRewardsFragment historyOfRewardsFragment);
}
