/*
 * Builds a new LocationController on each get(). It takes a LocationFinder, a LocaleProvider and
 * an EventBus from their providers in that order, which matches the order of the controller
 * constructor's parameters.
 */
package unnamed;

public final class LocationControllerFactory implements Factory<LocationController> {
  @Override
  public final LocationController get() {
    return new LocationController(
        locationProvider.get(),
        localeProvider.get(),
        eventBusProvider.get()
        );
  }
  
  private LocationControllerFactory(Provider<LocationFinder> locationProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<EventBus> eventBusProvider) {
    // Null providers are caught here only with assertions enabled; otherwise the failure surfaces
    // when get() dereferences them.
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert localeProvider != null;
    this.localeProvider = localeProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }
  
  private final Provider<LocationFinder> locationProvider;
  
  private final Provider<LocaleProvider> localeProvider;
  
  private final Provider<EventBus> eventBusProvider;
  
  /**
   * This is the static entry point, since the constructor is private.
   */
  public static Factory<LocationController> create(Provider<LocationFinder> locationProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<EventBus> eventBusProvider) {  
    return new LocationControllerFactory(locationProvider, localeProvider, eventBusProvider); 
  }
}
