/*
 * Declares a single injection entry point that takes a CargoesSortOrderFilterDialog.
 */
package ir.milanix.nbdriver.ui.cargoes;

public interface CargoesSortOrderFilterDialog_GeneratedInjector {
  void injectCargoesSortOrderFilterDialog(CargoesSortOrderFilterDialog cargoesSortOrderFilterDialog);
}
