/*
 * Builds an IdeActivatedPresenter from four providers on each get(), then runs the members
 * injector on it. Injected fields are therefore set only after the constructor has finished. Each
 * provider is asked for its value at get() time, not when the factory is built.
 */
package unnamed;

public final class IdeActivatedPresenterProvider implements Factory {
	private final MembersInjector<IdeActivatedPresenter> injector;
	private final Provider<ResourceUtil> resourcesProvider;
	private final Provider<EligibilityUtils> eligibilityProvider;
	private final Provider<SmartDriverModel> enrollmentStateProvider;
	private final Provider<Navigator> navigatorProvider;

	@Override public final Object get() {
		final IdeActivatedPresenter instance = new IdeActivatedPresenter(resourcesProvider.get(), eligibilityProvider.get(), enrollmentStateProvider.get(), navigatorProvider.get());
		// Member injection runs after construction, so the constructor must not rely on injected
		// fields, and the instance is returned only once injection is done.
		injector.injectMembers(instance);
		return instance;
	}

	private IdeActivatedPresenterProvider(final MembersInjector<IdeActivatedPresenter> injector, final Provider<ResourceUtil> resourcesProvider, final Provider<EligibilityUtils> eligibilityProvider,
			final Provider<SmartDriverModel> enrollmentStateProvider, final Provider<Navigator> navigatorProvider) {
		// These checks are assert statements and fire only when assertions are enabled.
		assert injector != null;
		this.injector = injector;
		assert resourcesProvider != null;
		this.resourcesProvider = resourcesProvider;
		assert eligibilityProvider != null;
		this.eligibilityProvider = eligibilityProvider;
		assert enrollmentStateProvider != null;
		this.enrollmentStateProvider = enrollmentStateProvider;
		assert navigatorProvider != null;
		this.navigatorProvider = navigatorProvider;
	}

	public static Factory<IdeActivatedPresenter> create(final MembersInjector<IdeActivatedPresenter> injector, final Provider<ResourceUtil> resourcesProvider, final Provider<EligibilityUtils> eligibilityProvider,
			final Provider<SmartDriverModel> enrollmentStateProvider, final Provider<Navigator> navigatorProvider) {
		return new IdeActivatedPresenterProvider(injector, resourcesProvider, eligibilityProvider, enrollmentStateProvider, navigatorProvider);
	}
}
