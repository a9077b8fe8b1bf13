/*
 * Builds an EnrollmentTermsPresenter on each get from six providers. It then hands the new
 * instance to a Dagger MembersInjector, so injected members are filled after construction.
 */
package unnamed;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class EnrollmentTermsPresenterFactory implements Factory<EnrollmentTermsPresenter> {
  private final MembersInjector<EnrollmentTermsPresenter> membersInjector;
  private final Provider<ResourceUtil> resourcesProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<VehicleServiceLauncher> commanderProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<SmartDriverModel> smartDriverStateProvider;
  private final Provider<AcceptanceSaver> analyticsProvider;

  @Override
  public final EnrollmentTermsPresenter get() {
    // Provider order follows the presenter constructor: resources, event bus, launcher, navigator,
    // model, acceptance saver.
    EnrollmentTermsPresenter instance = new EnrollmentTermsPresenter(
			resourcesProvider.get(), 
			eventBusProvider.get(), 
			commanderProvider.get(), 
			navigatorProvider.get(), 
			smartDriverStateProvider.get(), 
			analyticsProvider.get());
    // Member injection writes into an existing instance, so it must follow the constructor. The
    // instance is returned only after both steps.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private EnrollmentTermsPresenterFactory(
      MembersInjector<EnrollmentTermsPresenter> membersInjector,
			Provider<ResourceUtil> resourcesProvider, 
			Provider<EventBus> eventBusProvider, 
      Provider<VehicleServiceLauncher> commanderProvider,
			Provider<Navigator> navigatorProvider,
			Provider<SmartDriverModel> smartDriverStateProvider, 
			Provider<AcceptanceSaver> analyticsProvider) {
    // These asserts reject null arguments only when assertions are enabled; the injector is
    // checked the same way as the providers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
		assert eventBusProvider != null;
		this.eventBusProvider = eventBusProvider;
		assert commanderProvider != null;
		this.commanderProvider = commanderProvider;
		assert navigatorProvider != null;
		this.navigatorProvider = navigatorProvider;
		assert smartDriverStateProvider != null;
		this.smartDriverStateProvider = smartDriverStateProvider;
		assert analyticsProvider != null;
		this.analyticsProvider = analyticsProvider;
  }

  /**
   * Public entry point for the private constructor; the injector comes first, matching the
   * constructor.
   */
  public static Factory<EnrollmentTermsPresenter> create(
      MembersInjector<EnrollmentTermsPresenter> membersInjector,
			Provider<ResourceUtil> resourcesProvider, 
			Provider<EventBus> eventBusProvider, 
      Provider<VehicleServiceLauncher> commanderProvider,
			Provider<Navigator> navigatorProvider,
			Provider<SmartDriverModel> smartDriverStateProvider, 
			Provider<AcceptanceSaver> analyticsProvider) {
    return new EnrollmentTermsPresenterFactory(membersInjector, resourcesProvider, eventBusProvider,
			commanderProvider, navigatorProvider, smartDriverStateProvider, analyticsProvider);
  }
}
