/*
 * Declares the hook through which a DetailCargoOwnersDialog receives its injected members.
 */
package ir.milanix.nbdriver.ui.cargoes.details;

public interface DetailCargoOwnersDialog_GeneratedInjector {
  void injectDetailCargoOwnersDialog(DetailCargoOwnersDialog detailCargoOwnersDialog);
}
