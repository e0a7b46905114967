/*
 * Declares a single injection entry point that takes an AllCargoesFragment.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes;

public interface AllCargoesFragment_GeneratedInjector {
  void injectAllCargoesFragment(AllCargoesFragment allCargoesFragment);
}
