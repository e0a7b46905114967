/*
 * Entry point through which Hilt injects a TypeOfCargoFilterFragment.
 */
package ir.milanix.nbdriver.ui.cargoes.filters;

public interface TypeOfCargoFilterFragment_GeneratedInjector {
  void injectTypeOfCargoFilterFragment(TypeOfCargoFilterFragment typeOfCargoFilterFragment);
}
