/*
 * Registers AuthMobileViewModel_AssistedFactory in a map of view-model factories, keyed by the
 * view model's fully qualified class name, so a lookup by that name finds this factory.
 */
package ir.milanix.nbdriver.ui.auth.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AuthMobileViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("ir.milanix.nbdriver.ui.auth.viewmodel.AuthMobileViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(AuthMobileViewModel_AssistedFactory factory);
}
