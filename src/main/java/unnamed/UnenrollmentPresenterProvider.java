/*
 * Creates an UnenrollmentPresenter on every get(). It takes one value from each of eight providers
 * and passes them to the constructor in its parameter order. The new instance is then run through
 * the members injector before it is returned. Apart from the presenter type, it is wired the same
 * way as IdeUnenrollmentPresenterProvider.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

public final class UnenrollmentPresenterProvider implements Factory {
	private final MembersInjector<UnenrollmentPresenter> injector;
	private final Provider<ResourceUtil> resourcesProvider;
	private final Provider<OptionalValue<Vehicle>> vehicleRepoProvider;
	private final Provider<VehicleServiceLauncher> serviceProvider;
	private final Provider<VehicleRequestChecker> requestCheckerProvider;
	/**
	 * Supplies the ProgressDialogController argument, which the constructor names analytics.
	 */
	private final Provider<ProgressDialogController> analyticsProvider;
	/**
	 * Supplies the EventBus argument, which is passed to the constructor sixth.
	 */
	private final Provider<EventBus> trackerProvider;
	private final Provider<Navigator> navigatorProvider;
	private final Provider<EligibilityUtils> eligibilityProvider;

	@Override public final Object get() {
		// The eight argument types are all distinct, so passing them in the wrong order does not
		// compile.
		final UnenrollmentPresenter instance = new UnenrollmentPresenter(resourcesProvider.get(), vehicleRepoProvider.get(), serviceProvider.get(), requestCheckerProvider.get(), analyticsProvider.get(), trackerProvider.get(),
				navigatorProvider.get(), eligibilityProvider.get());
		// Injection follows construction, so the constructor cannot rely on injected members.
		injector.injectMembers(instance);
		return instance;
	}

	private UnenrollmentPresenterProvider(final MembersInjector<UnenrollmentPresenter> injector, final Provider<ResourceUtil> resourcesProvider, final Provider<OptionalValue<Vehicle>> vehicleRepoProvider,
			final Provider<VehicleServiceLauncher> serviceProvider, final Provider<VehicleRequestChecker> requestCheckerProvider, final Provider<ProgressDialogController> analyticsProvider, final Provider<EventBus> trackerProvider,
			final Provider<Navigator> navigatorProvider, final Provider<EligibilityUtils> eligibilityProvider) {
		// These are assertion-only checks; with assertions disabled, a null provider is stored and
		// fails with a NullPointerException at the first get().
		assert injector != null;
		this.injector = injector;
		assert resourcesProvider != null;
		this.resourcesProvider = resourcesProvider;
		assert vehicleRepoProvider != null;
		this.vehicleRepoProvider = vehicleRepoProvider;
		assert serviceProvider != null;
		this.serviceProvider = serviceProvider;
		assert requestCheckerProvider != null;
		this.requestCheckerProvider = requestCheckerProvider;
		assert analyticsProvider != null;
		this.analyticsProvider = analyticsProvider;
		assert trackerProvider != null;
		this.trackerProvider = trackerProvider;
		assert navigatorProvider != null;
		this.navigatorProvider = navigatorProvider;
		assert eligibilityProvider != null;
		this.eligibilityProvider = eligibilityProvider;
	}

	/**
	 * The private constructor makes this the only way to get the factory.
	 */
	public static Factory<UnenrollmentPresenter> create(final MembersInjector<UnenrollmentPresenter> injector, final Provider<ResourceUtil> resourcesProvider, final Provider<OptionalValue<Vehicle>> vehicleRepoProvider,
			final Provider<VehicleServiceLauncher> serviceProvider, final Provider<VehicleRequestChecker> requestCheckerProvider, final Provider<ProgressDialogController> analyticsProvider, final Provider<EventBus> trackerProvider,
			final Provider<Navigator> navigatorProvider, final Provider<EligibilityUtils> eligibilityProvider) {
		return new UnenrollmentPresenterProvider(injector, resourcesProvider, vehicleRepoProvider, serviceProvider, requestCheckerProvider, analyticsProvider, trackerProvider, navigatorProvider, eligibilityProvider);
	}
}
