/*
 * Stand-in for androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory
 * of androidx.hilt:hilt-lifecycle-viewmodel 1.0.0-alpha, which is not served from Maven Central.
 * Only provideFactory, which the app's Dagger component calls: the fragment's default ViewModel
 * factory, over the fragment's saved state and its arguments.
 */
package androidx.hilt.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory {

    private ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory() {
    }

    public static ViewModelProvider.Factory provideFactory(Fragment fragment, Application application,
            Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        Bundle defaultArgs = fragment.getArguments();
        SavedStateViewModelFactory delegate = new SavedStateViewModelFactory(application, fragment, defaultArgs);
        return new HiltViewModelFactory(fragment, defaultArgs, delegate, viewModelFactories);
    }
}
