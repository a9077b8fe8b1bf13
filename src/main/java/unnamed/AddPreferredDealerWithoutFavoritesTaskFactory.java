/*
 * Builds AddPreferredDealerWithoutFavoritesTask instances. It holds one provider for each task
 * constructor argument and a members injector. Each get() fetches a fresh value from every
 * provider, calls the task constructor and injects the task's members before returning it. create
 * is the only way to obtain a factory, since the constructor is private.
 */
package unnamed;

public final class AddPreferredDealerWithoutFavoritesTaskFactory
        implements Factory<AddPreferredDealerWithoutFavoritesTask> {

    /**
     * Field order here has no effect, because the constructor assigns each field by name.
     */
    private final Provider<AuthManager>                         accountServiceProvider;
    private final Provider<VehicleDataService>      vehicleDataServiceProvider;
    private final Provider<PreferredDealerServiceProvider>  serviceProviderProvider;
    private final Provider<LocaleResolver2>         localeResolverProvider;
    private final Provider<TaskRunner>                      taskRunnerProvider;
    private final Provider<PreferredDealerController>
            successHandlerProvider;
    private final Provider<EventBus>                        eventBusProvider;
    /**
     * Applied to each new task after its constructor returns.
     */
    private final MembersInjector<AddPreferredDealerWithoutFavoritesTask> membersInjector;


    /**
     * Each call builds a separate task, and the factory keeps no instance.
     */
    @Override
    public final AddPreferredDealerWithoutFavoritesTask get() {
        // Arguments follow the task constructor's order: auth manager, vehicle data service,
        // service provider, locale resolver, task runner, controller, event bus.
        AddPreferredDealerWithoutFavoritesTask task =
                       new AddPreferredDealerWithoutFavoritesTask(accountServiceProvider.get(),
                                                                  vehicleDataServiceProvider.get(), serviceProviderProvider.get(), localeResolverProvider.get(), taskRunnerProvider.get(),
                                                                  successHandlerProvider.get(), eventBusProvider.get());
        // Runs before the task is returned, so callers never receive it uninjected.
        membersInjector.injectMembers(task);
        return task;
    }

    /**
     * Private, so create is the only entry point from outside this class.
     */
    private AddPreferredDealerWithoutFavoritesTaskFactory(
            MembersInjector<AddPreferredDealerWithoutFavoritesTask> membersInjector,
            Provider<AuthManager> accountServiceProvider,
            Provider<VehicleDataService> vehicleDataServiceProvider, Provider<PreferredDealerServiceProvider> serviceProviderProvider,
            Provider<LocaleResolver2> localeResolverProvider, Provider<TaskRunner> taskRunnerProvider,
            Provider<PreferredDealerController>         successHandlerProvider, Provider<EventBus> eventBusProvider) {
        // Each check runs only with assertions enabled. Otherwise a null provider is stored and
        // fails with a NullPointerException on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert accountServiceProvider != null;
        this.accountServiceProvider = accountServiceProvider;
        assert vehicleDataServiceProvider != null;
        this.vehicleDataServiceProvider = vehicleDataServiceProvider;
        assert serviceProviderProvider != null;
        this.serviceProviderProvider = serviceProviderProvider;
        assert localeResolverProvider != null;
        this.localeResolverProvider = localeResolverProvider;
        assert taskRunnerProvider != null;
        this.taskRunnerProvider = taskRunnerProvider;
        assert successHandlerProvider != null;
        this.successHandlerProvider = successHandlerProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Takes its providers in the constructor's order and passes them through unchanged.
     */
    public static Factory<AddPreferredDealerWithoutFavoritesTask> create(
            MembersInjector<AddPreferredDealerWithoutFavoritesTask> membersInjector,
            Provider<AuthManager> accountServiceProvider,
            Provider<VehicleDataService> vehicleDataServiceProvider, Provider<PreferredDealerServiceProvider> serviceProviderProvider,
            Provider<LocaleResolver2> localeResolverProvider, Provider<TaskRunner> taskRunnerProvider,
            Provider<PreferredDealerController> successHandlerProvider, Provider<EventBus> eventBusProvider) {
        return new AddPreferredDealerWithoutFavoritesTaskFactory(membersInjector, accountServiceProvider, vehicleDataServiceProvider,
                serviceProviderProvider, localeResolverProvider, taskRunnerProvider, successHandlerProvider, eventBusProvider);
    }
}
