/*
 * Builds an UnenrollFeedbackPresenter from resource, model and navigator providers on every get(),
 * then applies the members injector before returning it.
 */
package unnamed;

public final class UnenrollFeedbackPresenterProvider implements Factory {
	private final MembersInjector<UnenrollFeedbackPresenter> injector;
	private final Provider<ResourceUtil> resourcesProvider;
	private final Provider<SmartDriverModel> enrollmentStateProvider;
	private final Provider<Navigator> navigatorProvider;

	@Override public final Object get() {
		final UnenrollFeedbackPresenter instance = new UnenrollFeedbackPresenter(resourcesProvider.get(), enrollmentStateProvider.get(), navigatorProvider.get());
		// Injection runs after the constructor, so injected members are unset during construction.
		injector.injectMembers(instance);
		return instance;
	}

	private UnenrollFeedbackPresenterProvider(final MembersInjector<UnenrollFeedbackPresenter> injector, final Provider<ResourceUtil> resourcesProvider, final Provider<SmartDriverModel> enrollmentStateProvider,
			final Provider<Navigator> navigatorProvider) {
		// These assert checks fire only with assertions enabled; otherwise a null provider fails
		// later, in get().
		assert injector != null;
		this.injector = injector;
		assert resourcesProvider != null;
		this.resourcesProvider = resourcesProvider;
		assert enrollmentStateProvider != null;
		this.enrollmentStateProvider = enrollmentStateProvider;
		assert navigatorProvider != null;
		this.navigatorProvider = navigatorProvider;
	}

	/**
	 * The constructor is private, so this is the only way to obtain the factory, and it passes the
	 * arguments through in the same order.
	 */
	public static Factory<UnenrollFeedbackPresenter> create(final MembersInjector<UnenrollFeedbackPresenter> injector, final Provider<ResourceUtil> resourcesProvider, final Provider<SmartDriverModel> enrollmentStateProvider,
			final Provider<Navigator> navigatorProvider) {
		return new UnenrollFeedbackPresenterProvider(injector, resourcesProvider, enrollmentStateProvider, navigatorProvider);
	}
}
