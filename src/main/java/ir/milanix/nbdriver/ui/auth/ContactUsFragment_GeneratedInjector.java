/*
 * Declares the entry point that injects a ContactUsFragment's fields.
 */
package ir.milanix.nbdriver.ui.auth;

public interface ContactUsFragment_GeneratedInjector {
  void injectContactUsFragment(ContactUsFragment contactUsFragment);
}
