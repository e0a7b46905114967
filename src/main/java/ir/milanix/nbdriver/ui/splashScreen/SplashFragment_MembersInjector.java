/*
 * Sets a SplashFragment's prefsUtils field, the only member this class fills. injectMembers asks
 * the held provider for one PrefsUtils and hands it to the static injectPrefsUtils. That setter
 * can also be called directly with an existing value.
 */
package ir.milanix.nbdriver.ui.splashScreen;

import dagger.MembersInjector;

import ir.milanix.nbdriver.storage.PrefsUtils;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<PrefsUtils> prefsUtilsProvider;

  public SplashFragment_MembersInjector(Provider<PrefsUtils> prefsUtilsProvider) {
    this.prefsUtilsProvider = prefsUtilsProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<PrefsUtils> prefsUtilsProvider) {
    return new SplashFragment_MembersInjector(prefsUtilsProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    injectPrefsUtils(instance, prefsUtilsProvider.get());
  }

  public static void injectPrefsUtils(SplashFragment instance, PrefsUtils prefsUtils) {
    instance.prefsUtils = prefsUtils;
  }
}
