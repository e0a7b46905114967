/*
 * Connects the location service to its Hilt component. componentManager makes a
 * ServiceComponentManager on first use, generatedComponent reads the component from it, and
 * onCreate runs inject so the tracking service has its fields before onStartCommand.
 */
package ir.milanix.nbdriver.services;

import androidx.annotation.CallSuper;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ForegroundOnlyLocationService. It gets the service component through
 * ServiceComponentManager and injects the service before super.onCreate.
 */
public abstract class Hilt_ForegroundOnlyLocationService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_ForegroundOnlyLocationService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile read avoids the lock once set, and the inner check
    // stops two threads from building two managers.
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
   * Throws ClassCastException if the component does not implement
   * ForegroundOnlyLocationService_GeneratedInjector.
   */
  protected void inject() {
    ((ForegroundOnlyLocationService_GeneratedInjector) this.generatedComponent()).injectForegroundOnlyLocationService(UnsafeCasts.<ForegroundOnlyLocationService>unsafeCast(this));
  }
}
