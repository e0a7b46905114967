/*
 * Declares the hook through which a DoneRewardFragment receives its dependencies.
 */
package ir.milanix.nbdriver.ui.customerClub;

public interface DoneRewardFragment_GeneratedInjector {
  void injectDoneRewardFragment(DoneRewardFragment doneRewardFragment);
}
