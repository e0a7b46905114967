/*
 * Declares the hook through which a CargoesDetailFragment receives its injected members.
 */
package ir.milanix.nbdriver.ui.cargoes.details;

public interface CargoesDetailFragment_GeneratedInjector {
  void injectCargoesDetailFragment(CargoesDetailFragment cargoesDetailFragment);
}
