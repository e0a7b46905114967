/*
 * Adds MessagesViewModel_AssistedFactory to a Dagger map of view model factories, under the
 * MessagesViewModel class name as a string key, so a lookup by that name finds it.
 */
package ir.milanix.nbdriver.ui.messages.viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface MessagesViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("ir.milanix.nbdriver.ui.messages.viewmodel.MessagesViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(MessagesViewModel_AssistedFactory factory);
}
