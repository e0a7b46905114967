/*
 * Declares the hook through which a DelayAndCarSleepFragment receives its injected members.
 */
package ir.milanix.nbdriver.ui.cargoes.details;

public interface DelayAndCarSleepFragment_GeneratedInjector {
  void injectDelayAndCarSleepFragment(DelayAndCarSleepFragment delayAndCarSleepFragment);
}
