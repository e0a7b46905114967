/*
 * Sets MilanixApp.prefsUtils from a PrefsUtils provider, either through injectMembers or through
 * the static injectPrefsUtils, which a component can call directly.
 */
package ir.milanix.nbdriver;

import dagger.MembersInjector;

import ir.milanix.nbdriver.storage.PrefsUtils;

import javax.inject.Provider;

/**
 * Fills prefsUtils on the MilanixApp the system has already created. The field must stay
 * non-private.
 */
public final class MilanixApp_MembersInjector implements MembersInjector<MilanixApp> {
  private final Provider<PrefsUtils> prefsUtilsProvider;

  public MilanixApp_MembersInjector(Provider<PrefsUtils> prefsUtilsProvider) {
    this.prefsUtilsProvider = prefsUtilsProvider;
  }

  public static MembersInjector<MilanixApp> create(Provider<PrefsUtils> prefsUtilsProvider) {
    return new MilanixApp_MembersInjector(prefsUtilsProvider);
  }

  @Override
  public void injectMembers(MilanixApp instance) {
    // Asks the provider on every call; whether that yields one shared PrefsUtils depends on the
    // scope of its binding.
    injectPrefsUtils(instance, prefsUtilsProvider.get());
  }

  public static void injectPrefsUtils(MilanixApp instance, PrefsUtils prefsUtils) {
    instance.prefsUtils = prefsUtils;
  }
}
