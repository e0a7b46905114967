/*
 * Declares the entry point that injects a VerificationAuthFragment's fields.
 */
package ir.milanix.nbdriver.ui.auth;

public interface VerificationAuthFragment_GeneratedInjector {
  void injectVerificationAuthFragment(VerificationAuthFragment verificationAuthFragment);
}
