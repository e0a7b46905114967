/*
 * Adds CargoDetailViewModel's assisted factory into a Dagger map of ViewModel factories, keyed by
 * the view model's fully qualified class name written as a string.
 */
package ir.milanix.nbdriver.ui.cargoes.details.viewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CargoDetailViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("ir.milanix.nbdriver.ui.cargoes.details.viewModel.CargoDetailViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      CargoDetailViewModel_AssistedFactory factory);
}
