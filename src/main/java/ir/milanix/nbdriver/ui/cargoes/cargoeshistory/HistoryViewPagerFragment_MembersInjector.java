/*
 * Fills a HistoryViewPagerFragment's EventBus and PrefsUtils fields from two Providers held since
 * construction. injectMembers resolves both and passes each to a static setter that assigns the
 * field directly; either setter can also be called alone.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory;

import dagger.MembersInjector;

import ir.milanix.nbdriver.storage.PrefsUtils;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HistoryViewPagerFragment_MembersInjector implements MembersInjector<HistoryViewPagerFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PrefsUtils> prefsUtilsProvider;

  public HistoryViewPagerFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<PrefsUtils> prefsUtilsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.prefsUtilsProvider = prefsUtilsProvider;
  }

  public static MembersInjector<HistoryViewPagerFragment> create(
      Provider<EventBus> eventBusProvider, Provider<PrefsUtils> prefsUtilsProvider) {
    return new HistoryViewPagerFragment_MembersInjector(eventBusProvider, prefsUtilsProvider);
  }

  /**
   * The EventBus is set before PrefsUtils, and a provider that throws stops the call before the
   * remaining field is set.
   */
  @Override
  public void injectMembers(HistoryViewPagerFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectPrefsUtils(instance, prefsUtilsProvider.get());
  }

  public static void injectEventBus(HistoryViewPagerFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPrefsUtils(HistoryViewPagerFragment instance, PrefsUtils prefsUtils) {
    instance.prefsUtils = prefsUtils;
  }
}
