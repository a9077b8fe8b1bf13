/*
 * Creates a new EnrollmentPopupPresenter on each get, pulling one value from each of its five
 * providers.
 */
package unnamed;

import javax.inject.Provider;

public final class EnrollmentPopupPresenterFactory implements Factory<EnrollmentPopupPresenter> {
  private final Provider<VehicleRequestChecker> commandCheckerProvider;
  private final Provider<ResourceUtil> resourcesProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<EnrollmentUtils> optInCheckerProvider;

  @Override
  public final EnrollmentPopupPresenter get() {
    // Each get builds a fresh presenter, so callers share state only through objects the providers
    // themselves hand out.
    return new EnrollmentPopupPresenter(
			commandCheckerProvider.get(),
			resourcesProvider.get(),
			eventBusProvider.get(), 
			navigatorProvider.get(), 
			optInCheckerProvider.get());
  }

  private EnrollmentPopupPresenterFactory(
			Provider<VehicleRequestChecker> commandCheckerProvider,
      Provider<ResourceUtil> resourcesProvider, 
			Provider<EventBus> eventBusProvider, 
			Provider<Navigator> navigatorProvider,
      Provider<EnrollmentUtils> optInCheckerProvider) {
    // Each assert rejects a null provider only when the JVM runs with assertions enabled.
    assert commandCheckerProvider != null;
    this.commandCheckerProvider = commandCheckerProvider;
		assert resourcesProvider != null;
		this.resourcesProvider = resourcesProvider;
		assert eventBusProvider != null;
		this.eventBusProvider = eventBusProvider;
		assert navigatorProvider != null;
		this.navigatorProvider = navigatorProvider;
		assert optInCheckerProvider != null;
		this.optInCheckerProvider = optInCheckerProvider;
  }

  /**
   * create is the public entry point, since the constructor is private.
   */
  public static Factory<EnrollmentPopupPresenter> create(
			Provider<VehicleRequestChecker> commandCheckerProvider,
			Provider<ResourceUtil> resourcesProvider, 
			Provider<EventBus> eventBusProvider, 
			Provider<Navigator> navigatorProvider,
      Provider<EnrollmentUtils> optInCheckerProvider) {
    return new EnrollmentPopupPresenterFactory(commandCheckerProvider, resourcesProvider, eventBusProvider,
			navigatorProvider, optInCheckerProvider);
  }
}
