/*
 * Declares the hook through which a SignatureWithInformationFragment receives its injected
 * members.
 */
package ir.milanix.nbdriver.ui.cargoes.details;

public interface SignatureWithInformationFragment_GeneratedInjector {
  void injectSignatureWithInformationFragment(
      SignatureWithInformationFragment signatureWithInformationFragment);
}
