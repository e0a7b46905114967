/*
 * Puts AllCargoesViewModel_AssistedFactory into a map of view model factories, keyed by the view
 * model's full class name.
 */
package ir.milanix.nbdriver.ui.cargoes.allCargoes;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface AllCargoesViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("ir.milanix.nbdriver.ui.cargoes.allCargoes.AllCargoesViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      AllCargoesViewModel_AssistedFactory factory);
}
