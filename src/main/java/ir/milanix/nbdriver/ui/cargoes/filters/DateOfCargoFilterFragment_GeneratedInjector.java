/*
 * Entry point through which Hilt injects a DateOfCargoFilterFragment.
 */
package ir.milanix.nbdriver.ui.cargoes.filters;

public interface DateOfCargoFilterFragment_GeneratedInjector {
  void injectDateOfCargoFilterFragment(DateOfCargoFilterFragment dateOfCargoFilterFragment);
}
