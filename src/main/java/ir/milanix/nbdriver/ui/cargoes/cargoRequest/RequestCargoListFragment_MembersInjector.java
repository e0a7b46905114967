/*
 * Fills a RequestCargoListFragment's eventBus, prefsUtils and requestCargoAdapter fields. On each
 * call, injectMembers fetches one value from each stored Provider, in that order, and passes it to
 * a static setter.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoRequest;

import dagger.MembersInjector;

import ir.milanix.nbdriver.storage.PrefsUtils;
import ir.milanix.nbdriver.ui.cargoes.cargoRequest.adapters.RequestCargoAdapter;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RequestCargoListFragment_MembersInjector implements MembersInjector<RequestCargoListFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PrefsUtils> prefsUtilsProvider;

  private final Provider<RequestCargoAdapter> requestCargoAdapterProvider;

  /**
   * Providers arrive by position in the order event bus, preferences, adapter; create() forwards
   * them unchanged to this constructor.
   */
  public RequestCargoListFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<PrefsUtils> prefsUtilsProvider,
      Provider<RequestCargoAdapter> requestCargoAdapterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.prefsUtilsProvider = prefsUtilsProvider;
    this.requestCargoAdapterProvider = requestCargoAdapterProvider;
  }

  public static MembersInjector<RequestCargoListFragment> create(
      Provider<EventBus> eventBusProvider, Provider<PrefsUtils> prefsUtilsProvider,
      Provider<RequestCargoAdapter> requestCargoAdapterProvider) {
    return new RequestCargoListFragment_MembersInjector(eventBusProvider, prefsUtilsProvider, requestCargoAdapterProvider);
  }

  /**
   * A Provider that throws stops the sequence, so a failing preferences lookup leaves
   * requestCargoAdapter unset while eventBus is already written.
   */
  @Override
  public void injectMembers(RequestCargoListFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectPrefsUtils(instance, prefsUtilsProvider.get());
    injectRequestCargoAdapter(instance, requestCargoAdapterProvider.get());
  }

  public static void injectEventBus(RequestCargoListFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPrefsUtils(RequestCargoListFragment instance, PrefsUtils prefsUtils) {
    instance.prefsUtils = prefsUtils;
  }

  /**
   * A direct field write with no null check; it can be used without a Provider when a caller
   * already holds an adapter.
   */
  public static void injectRequestCargoAdapter(RequestCargoListFragment instance,
      RequestCargoAdapter requestCargoAdapter) {
    instance.requestCargoAdapter = requestCargoAdapter;
  }
}
