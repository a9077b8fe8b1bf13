/*
 * Creates a new SmartDriverCardPresenter on each get from the event bus, model and resource
 * providers.
 */
package unnamed;

import javax.inject.Provider;

public final class SmartDriverCardPresenterFactory implements Factory<SmartDriverCardPresenter> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<SmartDriverModel> smartDriverStateProvider;
  private final Provider<ResourceUtil> resourcesProvider;

  @Override
  public final SmartDriverCardPresenter get() {
    // Order follows the presenter constructor: event bus, model, resources.
    return new SmartDriverCardPresenter(
				eventBusProvider.get(), 
				smartDriverStateProvider.get(), 
				resourcesProvider.get());
  }

  private SmartDriverCardPresenterFactory(Provider<EventBus> eventBusProvider,
      Provider<SmartDriverModel> smartDriverStateProvider,
      Provider<ResourceUtil> resourcesProvider) {
    // These asserts reject null providers only when assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
		assert smartDriverStateProvider != null;
		this.smartDriverStateProvider = smartDriverStateProvider;
		assert resourcesProvider != null;
		this.resourcesProvider = resourcesProvider;
  }

  /**
   * Public entry point; the constructor is private.
   */
  public static Factory<SmartDriverCardPresenter> create(Provider<EventBus> eventBusProvider,
			Provider<SmartDriverModel> smartDriverStateProvider, 
			Provider<ResourceUtil> resourcesProvider) {
    return new SmartDriverCardPresenterFactory(eventBusProvider, smartDriverStateProvider,
			resourcesProvider);
  }
}
