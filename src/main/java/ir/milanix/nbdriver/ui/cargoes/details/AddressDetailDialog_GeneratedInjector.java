/*
 * Declares the hook through which an AddressDetailDialog receives its injected members.
 */
package ir.milanix.nbdriver.ui.cargoes.details;

public interface AddressDetailDialog_GeneratedInjector {
  void injectAddressDetailDialog(AddressDetailDialog addressDetailDialog);
}
