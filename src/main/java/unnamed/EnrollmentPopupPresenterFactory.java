package unnamed;

/**
 * Builds a new presenter on every get(), taking each dependency from its provider at that moment.
 */
public final class EnrollmentPopupPresenterFactory implements fgq<EnrollmentPopupPresenter> {
  private final fnh<VehicleRequestChecker> commandCheckerProvider;
  private final fnh<ResourceUtil> resourcesProvider;
  private final fnh<EventBus> eventBusProvider;
  private final fnh<Navigator> navigatorProvider;
  private final fnh<EnrollmentUtils> optInCheckerProvider;

  @Override
  public final EnrollmentPopupPresenter get() {
    return new EnrollmentPopupPresenter(
			commandCheckerProvider.get(),
			resourcesProvider.get(),
			eventBusProvider.get(), 
			navigatorProvider.get(), 
			optInCheckerProvider.get());
  }

  private EnrollmentPopupPresenterFactory(
			fnh<VehicleRequestChecker> commandCheckerProvider,
      fnh<ResourceUtil> resourcesProvider, 
			fnh<EventBus> eventBusProvider, 
			fnh<Navigator> navigatorProvider,
      fnh<EnrollmentUtils> optInCheckerProvider) {
    // Asserts check for null only when assertions are enabled. Otherwise a null provider is stored
    // and fails on the first get().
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
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static fgq<EnrollmentPopupPresenter> create(
			fnh<VehicleRequestChecker> commandCheckerProvider,
			fnh<ResourceUtil> resourcesProvider, 
			fnh<EventBus> eventBusProvider, 
			fnh<Navigator> navigatorProvider,
      fnh<EnrollmentUtils> optInCheckerProvider) {
    return new EnrollmentPopupPresenterFactory(commandCheckerProvider, resourcesProvider, eventBusProvider,
			navigatorProvider, optInCheckerProvider);
  }
}
