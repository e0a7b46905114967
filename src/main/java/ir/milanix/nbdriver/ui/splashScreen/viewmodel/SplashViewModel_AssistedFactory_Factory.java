package ir.milanix.nbdriver.ui.splashScreen.viewmodel;

import dagger.internal.Factory;

import ir.milanix.nbdriver.db.MilaNixDataBase;
import ir.milanix.nbdriver.repository.SplashRepository;

import javax.inject.Provider;

/**
 * Produces the assisted factory. It passes the providers through without calling get(), so the
 * repository and the database are looked up only when a view model is created.
 */
public final class SplashViewModel_AssistedFactory_Factory implements Factory<SplashViewModel_AssistedFactory> {
  private final Provider<SplashRepository> repositoryProvider;

  private final Provider<MilaNixDataBase> dbProvider;

  public SplashViewModel_AssistedFactory_Factory(Provider<SplashRepository> repositoryProvider,
      Provider<MilaNixDataBase> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SplashViewModel_AssistedFactory get() {
    return newInstance(repositoryProvider, dbProvider);
  }

  public static SplashViewModel_AssistedFactory_Factory create(
      Provider<SplashRepository> repositoryProvider, Provider<MilaNixDataBase> dbProvider) {
    return new SplashViewModel_AssistedFactory_Factory(repositoryProvider, dbProvider);
  }

  /**
   * Keep the repository first and the database second to match the factory constructor.
   */
  public static SplashViewModel_AssistedFactory newInstance(
      Provider<SplashRepository> repositoryProvider, Provider<MilaNixDataBase> dbProvider) {
    return new SplashViewModel_AssistedFactory(repositoryProvider, dbProvider);
  }
}
