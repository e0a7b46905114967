/*
 * Declares one method that supplies a SelectPlaqueFragment's dependencies when called with it.
 */
package ir.milanix.nbdriver.ui.profile;

public interface SelectPlaqueFragment_GeneratedInjector {
  void injectSelectPlaqueFragment(SelectPlaqueFragment selectPlaqueFragment);
}
