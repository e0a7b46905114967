/*
 * Declares the hook through which a HomeFragment receives its dependencies.
 */
package ir.milanix.nbdriver.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
