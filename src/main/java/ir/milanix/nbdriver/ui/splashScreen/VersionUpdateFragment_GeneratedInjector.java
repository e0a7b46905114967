/*
 * Declares one method that supplies a VersionUpdateFragment's dependencies when called with it.
 */
package ir.milanix.nbdriver.ui.splashScreen;

public interface VersionUpdateFragment_GeneratedInjector {
  void injectVersionUpdateFragment(VersionUpdateFragment versionUpdateFragment);
}
