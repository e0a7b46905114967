/*
 * Entry point through which Hilt injects a SpecialCargoFragment.
 */
package ir.milanix.nbdriver.ui.cargoes.specialcargoes;

public interface SpecialCargoFragment_GeneratedInjector {
  void injectSpecialCargoFragment(SpecialCargoFragment specialCargoFragment);
}
