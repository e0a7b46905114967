/*
 * Sets the EventBus field of a TypeOfCargoFilterFragment, taking the bus from a provider at the
 * moment of injection.
 */
package ir.milanix.nbdriver.ui.cargoes.filters;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TypeOfCargoFilterFragment_MembersInjector implements MembersInjector<TypeOfCargoFilterFragment> {
  private final Provider<EventBus> eventBusProvider;

  public TypeOfCargoFilterFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<TypeOfCargoFilterFragment> create(
      Provider<EventBus> eventBusProvider) {
    return new TypeOfCargoFilterFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(TypeOfCargoFilterFragment instance) {
    // The provider is resolved on every injectMembers call, so the fragment gets whatever EventBus
    // the binding supplies at that time.
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns the field directly, so eventBus must not be private and must be reachable from this
   * package.
   */
  public static void injectEventBus(TypeOfCargoFilterFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
