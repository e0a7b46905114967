/*
 * Declares the hook through which a SignatureFragment receives its injected members.
 */
package ir.milanix.nbdriver.ui.cargoes.details;

public interface SignatureFragment_GeneratedInjector {
  void injectSignatureFragment(SignatureFragment signatureFragment);
}
