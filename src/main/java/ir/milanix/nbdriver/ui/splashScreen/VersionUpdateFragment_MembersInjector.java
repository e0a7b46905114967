/*
 * Sets a VersionUpdateFragment's prefsUtils field, the only member this class fills. injectMembers
 * takes one PrefsUtils from the stored provider and passes it to the static setter, which writes
 * the field directly. Callers can also invoke that setter on its own with a value they already
 * hold.
 */
package ir.milanix.nbdriver.ui.splashScreen;

import dagger.MembersInjector;

import ir.milanix.nbdriver.storage.PrefsUtils;

import javax.inject.Provider;

public final class VersionUpdateFragment_MembersInjector implements MembersInjector<VersionUpdateFragment> {
  private final Provider<PrefsUtils> prefsUtilsProvider;

  public VersionUpdateFragment_MembersInjector(Provider<PrefsUtils> prefsUtilsProvider) {
    this.prefsUtilsProvider = prefsUtilsProvider;
  }

  public static MembersInjector<VersionUpdateFragment> create(
      Provider<PrefsUtils> prefsUtilsProvider) {
    return new VersionUpdateFragment_MembersInjector(prefsUtilsProvider);
  }

  @Override
  public void injectMembers(VersionUpdateFragment instance) {
    injectPrefsUtils(instance, prefsUtilsProvider.get());
  }

  public static void injectPrefsUtils(VersionUpdateFragment instance, PrefsUtils prefsUtils) {
    instance.prefsUtils = prefsUtils;
  }
}
