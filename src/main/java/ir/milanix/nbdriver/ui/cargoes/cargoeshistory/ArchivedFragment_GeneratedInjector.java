/*
 * Declares the method a component implements to fill ArchivedFragment's injected fields.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory;

public interface ArchivedFragment_GeneratedInjector {
  void injectArchivedFragment(ArchivedFragment archivedFragment);
}
