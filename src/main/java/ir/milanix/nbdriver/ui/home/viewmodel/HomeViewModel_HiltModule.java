/*
 * Adds HomeViewModel_AssistedFactory to a Dagger map of view model factories, under the
 * HomeViewModel class name as a string key, so a lookup by that name finds it.
 */
package ir.milanix.nbdriver.ui.home.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HomeViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("ir.milanix.nbdriver.ui.home.viewmodel.HomeViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HomeViewModel_AssistedFactory factory);
}
