/*
 * Declares a single injection entry point that takes a RequestCargoListFragment.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoRequest;

public interface RequestCargoListFragment_GeneratedInjector {
  void injectRequestCargoListFragment(RequestCargoListFragment requestCargoListFragment);
}
