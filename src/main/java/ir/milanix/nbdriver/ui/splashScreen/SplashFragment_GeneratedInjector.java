/*
 * Declares one method that supplies a SplashFragment's dependencies when called with it.
 */
package ir.milanix.nbdriver.ui.splashScreen;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
