/*
 * Fills the trackingRepository field of a ForegroundOnlyLocationService from a provider.
 * injectMembers pulls one repository per call and hands it to the static setter, which callers can
 * also use on their own.
 */
package ir.milanix.nbdriver.services;

import dagger.MembersInjector;

import ir.milanix.nbdriver.repository.TrackingRepository;

import javax.inject.Provider;

public final class ForegroundOnlyLocationService_MembersInjector implements MembersInjector<ForegroundOnlyLocationService> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public ForegroundOnlyLocationService_MembersInjector(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static MembersInjector<ForegroundOnlyLocationService> create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new ForegroundOnlyLocationService_MembersInjector(trackingRepositoryProvider);
  }

  @Override
  public void injectMembers(ForegroundOnlyLocationService instance) {
    // get() runs on every injection, so whether services share a repository depends on how the
    // provider is scoped.
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
  }

  public static void injectTrackingRepository(ForegroundOnlyLocationService instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }
}
