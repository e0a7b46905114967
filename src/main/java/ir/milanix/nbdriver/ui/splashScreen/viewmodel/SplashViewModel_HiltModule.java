package ir.milanix.nbdriver.ui.splashScreen.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SplashViewModel_HiltModule {
  /**
   * The key must equal SplashViewModel's fully qualified name, or Hilt's ViewModel lookup misses
   * this entry.
   */
  @Binds
  @IntoMap
  @StringKey("ir.milanix.nbdriver.ui.splashScreen.viewmodel.SplashViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(SplashViewModel_AssistedFactory factory);
}
