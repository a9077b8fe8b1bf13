/*
 * Builds DeletePreferredDealerTask instances from six providers and a members injector. Each get()
 * takes one value from every provider, constructs the task in its constructor's order and then
 * injects its members. The private constructor leaves create as the only way to obtain a factory.
 */
package unnamed;

public final class DeletePreferredDealerTaskFactory implements Factory<DeletePreferredDealerTask> {
    /**
     * Applied after construction, so injected members are unset while the constructor runs.
     */
    private final MembersInjector<DeletePreferredDealerTask> membersInjector;
    private final Provider<PreferredDealerServiceProvider> serviceProviderProvider;
    private final Provider<LocaleResolver2> localeResolverProvider;
    private final Provider<AuthManager> accountServiceProvider;
    private final Provider<TaskRunner> taskRunnerProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<VehicleDataService> vehicleDataServiceProvider;

    /**
     * Every call returns a new task, and no instance is kept.
     */
    @Override
    public final DeletePreferredDealerTask get() {
        // Argument order matches the task constructor: service provider, locale resolver, auth
        // manager, task runner, event bus, vehicle data service. This differs from the add tasks,
        // which take the auth manager first.
        DeletePreferredDealerTask task = new DeletePreferredDealerTask(serviceProviderProvider.get(), localeResolverProvider.get(),
                                                                           accountServiceProvider.get(), taskRunnerProvider.get(), eventBusProvider.get(), vehicleDataServiceProvider.get());
        // Must follow construction, and the task is returned only once injected.
        membersInjector.injectMembers(task);
        return task;
    }

    private DeletePreferredDealerTaskFactory(MembersInjector<DeletePreferredDealerTask> membersInjector, Provider<PreferredDealerServiceProvider> serviceProviderProvider,
                                             Provider<LocaleResolver2> localeResolverProvider, Provider<AuthManager> accountServiceProvider,
                                             Provider<TaskRunner> taskRunnerProvider, Provider<EventBus> eventBusProvider, Provider<VehicleDataService> vehicleDataServiceProvider) {
        // Active only with assertions enabled. Otherwise a null provider is stored and throws a
        // NullPointerException when get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert serviceProviderProvider != null;
        this.serviceProviderProvider = serviceProviderProvider;
        assert localeResolverProvider != null;
        this.localeResolverProvider = localeResolverProvider;
        assert accountServiceProvider != null;
        this.accountServiceProvider = accountServiceProvider;
        assert taskRunnerProvider != null;
        this.taskRunnerProvider = taskRunnerProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert vehicleDataServiceProvider != null;
        this.vehicleDataServiceProvider = vehicleDataServiceProvider;
    }

    /**
     * Parameters go to the constructor in the same order.
     */
    public static Factory<DeletePreferredDealerTask> create(MembersInjector<DeletePreferredDealerTask> membersInjector,
                                                            Provider<PreferredDealerServiceProvider> serviceProviderProvider, Provider<LocaleResolver2> localeResolverProvider,
                                                            Provider<AuthManager> accountServiceProvider, Provider<TaskRunner> taskRunnerProvider,
                                                            Provider<EventBus> eventBusProvider, Provider<VehicleDataService> vehicleDataServiceProvider) {
        return new DeletePreferredDealerTaskFactory(membersInjector, serviceProviderProvider, localeResolverProvider, accountServiceProvider,
                                                    taskRunnerProvider, eventBusProvider, vehicleDataServiceProvider);
    }
}
