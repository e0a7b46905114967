/*
 * Adds HistoryViewModel_AssistedFactory to a string-keyed multibound map of ViewModel factories,
 * using the view model's fully qualified class name as its key.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoeshistory.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface HistoryViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("ir.milanix.nbdriver.ui.cargoes.cargoeshistory.viewmodel.HistoryViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(HistoryViewModel_AssistedFactory factory);
}
