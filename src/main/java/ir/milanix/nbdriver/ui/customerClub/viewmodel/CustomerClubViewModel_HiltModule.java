/*
 * Registers the CustomerClubViewModel factory in a string-keyed map of view model factories.
 */
package ir.milanix.nbdriver.ui.customerClub.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@SuppressWarnings("unused")
@dagger.Module
public interface CustomerClubViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("ir.milanix.nbdriver.ui.customerClub.viewmodel.CustomerClubViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(CustomerClubViewModel_AssistedFactory factory);
}
