/*
 * Supplies the shared EventBus to Dagger by calling AppModule.INSTANCE.provideEventBus and
 * rejecting a null result; because the factory takes no inputs, create always returns one
 * holder-owned instance.
 */
package ir.milanix.nbdriver.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class AppModule_ProvideEventBusFactory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    return provideEventBus();
  }

  public static AppModule_ProvideEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventBus provideEventBus() {
    return Preconditions.checkNotNull(AppModule.INSTANCE.provideEventBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes this holder once, on the first call to create, so INSTANCE is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideEventBusFactory INSTANCE = new AppModule_ProvideEventBusFactory();
  }
}
