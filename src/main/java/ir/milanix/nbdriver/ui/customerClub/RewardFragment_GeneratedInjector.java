/*
 * Declares the hook through which a RewardFragment receives its dependencies.
 */
package ir.milanix.nbdriver.ui.customerClub;

public interface RewardFragment_GeneratedInjector {
  void injectRewardFragment(RewardFragment rewardFragment);
}
