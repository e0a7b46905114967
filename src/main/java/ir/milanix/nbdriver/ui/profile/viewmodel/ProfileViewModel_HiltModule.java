/*
 * Adds ProfileViewModel_AssistedFactory to a Dagger map of view model factories, under the fully
 * qualified ProfileViewModel class name as its key, so lookups by that name find it.
 */
package ir.milanix.nbdriver.ui.profile.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ProfileViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("ir.milanix.nbdriver.ui.profile.viewmodel.ProfileViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      ProfileViewModel_AssistedFactory factory);
}
