/*
 * Declares a single injection entry point that takes a CargoRequestFragment.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoRequest;

public interface CargoRequestFragment_GeneratedInjector {
  void injectCargoRequestFragment(CargoRequestFragment cargoRequestFragment);
}
