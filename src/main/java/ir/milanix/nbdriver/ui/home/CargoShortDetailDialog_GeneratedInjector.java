/*
 * Declares the hook through which a CargoShortDetailDialog receives its dependencies.
 */
package ir.milanix.nbdriver.ui.home;

public interface CargoShortDetailDialog_GeneratedInjector {
  void injectCargoShortDetailDialog(CargoShortDetailDialog cargoShortDetailDialog);
}
