/*
 * Sets a VerificationAuthFragment's prefsUtils field. injectMembers fetches one value from the
 * provider and hands it to the static setter.
 */
package ir.milanix.nbdriver.ui.auth;

import dagger.MembersInjector;

import ir.milanix.nbdriver.storage.PrefsUtils;

import javax.inject.Provider;

public final class VerificationAuthFragment_MembersInjector implements MembersInjector<VerificationAuthFragment> {
  private final Provider<PrefsUtils> prefsUtilsProvider;

  public VerificationAuthFragment_MembersInjector(Provider<PrefsUtils> prefsUtilsProvider) {
    this.prefsUtilsProvider = prefsUtilsProvider;
  }

  public static MembersInjector<VerificationAuthFragment> create(
      Provider<PrefsUtils> prefsUtilsProvider) {
    return new VerificationAuthFragment_MembersInjector(prefsUtilsProvider);
  }

  @Override
  public void injectMembers(VerificationAuthFragment instance) {
    // get() runs on every injection, so whether fragments share one instance depends on the
    // provider's scope.
    injectPrefsUtils(instance, prefsUtilsProvider.get());
  }

  public static void injectPrefsUtils(VerificationAuthFragment instance, PrefsUtils prefsUtils) {
    // Writes the field directly, so it cannot be private.
    instance.prefsUtils = prefsUtils;
  }
}
