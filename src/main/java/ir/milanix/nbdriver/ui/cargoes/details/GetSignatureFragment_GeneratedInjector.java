/*
 * Declares the hook through which a GetSignatureFragment receives its injected members.
 */
package ir.milanix.nbdriver.ui.cargoes.details;

public interface GetSignatureFragment_GeneratedInjector {
  void injectGetSignatureFragment(GetSignatureFragment getSignatureFragment);
}
