/*
 * Builds a SmartDriverTermsPresenter on each get(). It draws an EventBus, ResourceUtil,
 * AcceptanceSaver, VehicleServiceLauncher, SmartDriverModel and Navigator from their providers,
 * constructs the presenter, then runs the members injector on it.
 */
package unnamed;

public final class SmartDriverTermsPresenterProvider implements Factory {
	private final MembersInjector<SmartDriverTermsPresenter> injector;
	/**
	 * Supplies the EventBus that is passed first to the presenter constructor.
	 */
	private final Provider<EventBus> trackerProvider;
	private final Provider<ResourceUtil> resourcesProvider;
	private final Provider<AcceptanceSaver> acceptanceSaverProvider;
	/**
	 * Supplies the VehicleServiceLauncher that the presenter uses to start the enrollment service
	 * on accept.
	 */
	private final Provider<VehicleServiceLauncher> serviceProvider;
	private final Provider<SmartDriverModel> enrollmentStateProvider;
	private final Provider<Navigator> navigatorProvider;

	@Override public final Object get() {
		final SmartDriverTermsPresenter instance = new SmartDriverTermsPresenter(trackerProvider.get(), resourcesProvider.get(), acceptanceSaverProvider.get(), serviceProvider.get(), enrollmentStateProvider.get(), navigatorProvider.get());
		// Injection happens after construction, so the constructor cannot see injected members;
		// the instance is returned only once injection is done.
		injector.injectMembers(instance);
		return instance;
	}

	private SmartDriverTermsPresenterProvider(final MembersInjector<SmartDriverTermsPresenter> injector, final Provider<EventBus> trackerProvider, final Provider<ResourceUtil> resourcesProvider,
			final Provider<AcceptanceSaver> acceptanceSaverProvider, final Provider<VehicleServiceLauncher> serviceProvider, final Provider<SmartDriverModel> enrollmentStateProvider, final Provider<Navigator> navigatorProvider) {
		// These asserts run only with assertions enabled; otherwise a null provider fails in get()
		// with a NullPointerException.
		assert injector != null;
		this.injector = injector;
		assert trackerProvider != null;
		this.trackerProvider = trackerProvider;
		assert resourcesProvider != null;
		this.resourcesProvider = resourcesProvider;
		assert acceptanceSaverProvider != null;
		this.acceptanceSaverProvider = acceptanceSaverProvider;
		assert serviceProvider != null;
		this.serviceProvider = serviceProvider;
		assert enrollmentStateProvider != null;
		this.enrollmentStateProvider = enrollmentStateProvider;
		assert navigatorProvider != null;
		this.navigatorProvider = navigatorProvider;
	}

	/**
	 * The constructor is private, so this static method is the only way to obtain the factory.
	 */
	public static Factory<SmartDriverTermsPresenter> create(final MembersInjector<SmartDriverTermsPresenter> injector, final Provider<EventBus> trackerProvider, final Provider<ResourceUtil> resourcesProvider,
			final Provider<AcceptanceSaver> acceptanceSaverProvider, final Provider<VehicleServiceLauncher> serviceProvider, final Provider<SmartDriverModel> enrollmentStateProvider, final Provider<Navigator> navigatorProvider) {
		return new SmartDriverTermsPresenterProvider(injector, trackerProvider, resourcesProvider, acceptanceSaverProvider, serviceProvider, enrollmentStateProvider, navigatorProvider);
	}
}
