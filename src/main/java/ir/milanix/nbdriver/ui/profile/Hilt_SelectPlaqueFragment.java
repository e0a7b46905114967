/*
 * Sets up injection for a bottom-sheet dialog fragment before its subclass code runs. Both
 * onAttach overloads lead to initializeComponentContext, which wraps the host context once and
 * then calls inject. inject reaches the component through generatedComponent, which creates the
 * FragmentComponentManager lazily. After attach, getContext and the layout inflater hand out
 * wrapped contexts, so inflated views can reach the same component.
 */
package ir.milanix.nbdriver.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of SelectPlaqueFragment. On the first attach it wraps the context for Hilt and
 * injects the fragment through FragmentComponentManager. It also makes the Hilt ViewModel
 * factory the fragment's default.
 */
public abstract class Hilt_SelectPlaqueFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach and never cleared here, so getContext gives null before attach and
   * the same wrapper afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked first read in componentManager sees a manager fully created by
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_SelectPlaqueFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on a first attach or a repeat with the same activity; fails when a kept instance
    // joins another activity, whose injections would be stale.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
  }

  private void initializeComponentContext() {
    // Only once: the component and the injected fields stay with this fragment instance.
    if (componentContext == null) {
      // Reads super.getContext because this class's getContext still returns the null field here.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Runs inside onAttach, so injected fields are ready before onCreate.
      inject();
    }
  }

  @Override
  public Context getContext() {
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the dialog's own inflater, so layouts inflated with it see this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while no manager exists, and the inner check
    // stops two racing callers from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Casts the component to this fragment's injector and passes itself as SelectPlaqueFragment, so
   * the runtime object must be that subclass.
   */
  protected void inject() {
    ((SelectPlaqueFragment_GeneratedInjector) this.generatedComponent()).injectSelectPlaqueFragment(UnsafeCasts.<SelectPlaqueFragment>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory can build injected view models; on null the fragment's ordinary default
    // factory is used.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
