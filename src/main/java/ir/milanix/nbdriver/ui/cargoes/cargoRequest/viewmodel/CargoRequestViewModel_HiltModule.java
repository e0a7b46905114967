/*
 * Adds CargoRequestViewModel_AssistedFactory to a multibound map of ViewModel factories under a
 * string key equal to the view model's fully qualified class name, so a lookup by that name finds
 * this factory.
 */
package ir.milanix.nbdriver.ui.cargoes.cargoRequest.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface CargoRequestViewModel_HiltModule {
  /**
   * The key is a plain string literal, so renaming or moving the view model class does not update
   * it.
   */
  @Binds
  @IntoMap
  @StringKey("ir.milanix.nbdriver.ui.cargoes.cargoRequest.viewmodel.CargoRequestViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(
      CargoRequestViewModel_AssistedFactory factory);
}
