/*
 * Stand-in for androidx.hilt.lifecycle.ViewModelAssistedFactory of
 * androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha, which is not served from Maven Central.
 * The app's kept *_AssistedFactory classes implement it, one per ViewModel.
 */
package androidx.hilt.lifecycle;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    T create(SavedStateHandle handle);
}
