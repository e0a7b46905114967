/*
 * Declares the entry point that injects a SupportFragment's fields.
 */
package ir.milanix.nbdriver.ui.auth;

public interface SupportFragment_GeneratedInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
