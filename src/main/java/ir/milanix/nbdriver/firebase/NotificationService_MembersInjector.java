/*
 * Fills the trackingRepository and prefsUtils fields of an already-created NotificationService
 * instead of passing them to a constructor. injectMembers fetches a FireBaseRepository and a
 * PrefsUtils from the stored providers and writes them through the two static setters. Those
 * setters assign the fields directly from another class, so both fields must stay non-private.
 */
package ir.milanix.nbdriver.firebase;

import dagger.MembersInjector;

import ir.milanix.nbdriver.repository.FireBaseRepository;
import ir.milanix.nbdriver.storage.PrefsUtils;

import javax.inject.Provider;

public final class NotificationService_MembersInjector implements MembersInjector<NotificationService> {
  private final Provider<FireBaseRepository> trackingRepositoryProvider;

  private final Provider<PrefsUtils> prefsUtilsProvider;

  public NotificationService_MembersInjector(
      Provider<FireBaseRepository> trackingRepositoryProvider,
      Provider<PrefsUtils> prefsUtilsProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.prefsUtilsProvider = prefsUtilsProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<FireBaseRepository> trackingRepositoryProvider,
      Provider<PrefsUtils> prefsUtilsProvider) {
    return new NotificationService_MembersInjector(trackingRepositoryProvider, prefsUtilsProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // The repository is fetched and assigned before PrefsUtils; if the second provider throws, the
    // first field stays set and prefsUtils stays unchanged.
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectPrefsUtils(instance, prefsUtilsProvider.get());
  }

  /**
   * Callable on its own to set only this field without touching prefsUtils.
   */
  public static void injectTrackingRepository(NotificationService instance,
      FireBaseRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  public static void injectPrefsUtils(NotificationService instance, PrefsUtils prefsUtils) {
    instance.prefsUtils = prefsUtils;
  }
}
