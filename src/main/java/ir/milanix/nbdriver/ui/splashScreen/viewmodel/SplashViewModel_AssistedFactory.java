/*
 * Hilt's view-model factory calls create with a SavedStateHandle whenever SplashViewModel is
 * requested. create then takes a repository and a database from the stored providers, so neither
 * is resolved when this factory is built.
 */
package ir.milanix.nbdriver.ui.splashScreen.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import ir.milanix.nbdriver.db.MilaNixDataBase;
import ir.milanix.nbdriver.repository.SplashRepository;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds SplashViewModel from the repository and the database. The SavedStateHandle is accepted but
 * not passed on.
 */
public final class SplashViewModel_AssistedFactory implements ViewModelAssistedFactory<SplashViewModel> {
  private final Provider<SplashRepository> repository;

  private final Provider<MilaNixDataBase> db;

  @Inject
  SplashViewModel_AssistedFactory(Provider<SplashRepository> repository,
      Provider<MilaNixDataBase> db) {
    this.repository = repository;
    this.db = db;
  }

  @Override
  public SplashViewModel create(SavedStateHandle handle) {
    // Calls get on both providers per creation; whether those return shared or new objects depends
    // on how the types are bound.
    return new SplashViewModel(repository.get(), db.get());
  }
}
