/*
 * Sets a MobileAuthFragment's prefsUtils field. injectMembers fetches one value from the provider
 * and passes it to the static setter.
 */
package ir.milanix.nbdriver.ui.auth;

import dagger.MembersInjector;

import ir.milanix.nbdriver.storage.PrefsUtils;

import javax.inject.Provider;

public final class MobileAuthFragment_MembersInjector implements MembersInjector<MobileAuthFragment> {
  private final Provider<PrefsUtils> prefsUtilsProvider;

  public MobileAuthFragment_MembersInjector(Provider<PrefsUtils> prefsUtilsProvider) {
    this.prefsUtilsProvider = prefsUtilsProvider;
  }

  public static MembersInjector<MobileAuthFragment> create(
      Provider<PrefsUtils> prefsUtilsProvider) {
    return new MobileAuthFragment_MembersInjector(prefsUtilsProvider);
  }

  @Override
  public void injectMembers(MobileAuthFragment instance) {
    // The provider is queried each time, so instance reuse follows its scope.
    injectPrefsUtils(instance, prefsUtilsProvider.get());
  }

  /**
   * Writes the field directly, so it cannot be private.
   */
  public static void injectPrefsUtils(MobileAuthFragment instance, PrefsUtils prefsUtils) {
    instance.prefsUtils = prefsUtils;
  }
}
