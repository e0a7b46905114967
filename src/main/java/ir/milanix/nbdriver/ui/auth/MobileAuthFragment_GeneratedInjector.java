/*
 * Declares the entry point that injects a MobileAuthFragment's fields.
 */
package ir.milanix.nbdriver.ui.auth;

public interface MobileAuthFragment_GeneratedInjector {
  void injectMobileAuthFragment(MobileAuthFragment mobileAuthFragment);
}
