/*
 * Builds UpdatePreferredDealerTask instances from seven providers and a members injector. Each
 * get() takes a value from every provider, constructs the task and injects its members before
 * returning it. Because the constructor is private, instances come only from create.
 */
package unnamed;

public final class UpdatePreferredDealerTaskFactory implements Factory<UpdatePreferredDealerTask> {
    /**
     * Applied after construction, so the members it sets are not available to the task's
     * constructor.
     */
    private final MembersInjector<UpdatePreferredDealerTask> membersInjector;
    private final Provider<AuthManager> accountServiceProvider;
    private final Provider<VehicleDataService>   vehicleDataServiceProvider;
    private final Provider<PreferredDealerServiceProvider> serviceProviderProvider;
    private final Provider<LocaleResolver2>        localeResolverProvider;
    private final Provider<TaskRunner>                     taskRunnerProvider;
    /**
     * Supplies the controller whose refresh the update task calls after a successful update.
     */
    private final Provider<PreferredDealerController> successHandlerProvider;
    private final Provider<EventBus>                       eventBusProvider;

    /**
     * Each call builds a new task.
     */
    @Override
    public final UpdatePreferredDealerTask get() {
        // Arguments follow the task constructor: auth manager, vehicle data service, service
        // provider, locale resolver, task runner, controller, event bus. The task forwards them to
        // its superclass in a different order.
        UpdatePreferredDealerTask task = new UpdatePreferredDealerTask(accountServiceProvider.get(), vehicleDataServiceProvider.get(),
                                                                           serviceProviderProvider.get(), localeResolverProvider.get(), taskRunnerProvider.get(), successHandlerProvider.get(), eventBusProvider.get());
        // Must follow construction, and the task is returned only once injected.
        membersInjector.injectMembers(task);
        return task;
    }

    private UpdatePreferredDealerTaskFactory(final MembersInjector<UpdatePreferredDealerTask> membersInjector,
            final Provider<AuthManager> accountServiceProvider, final Provider<VehicleDataService>     vehicleDataServiceProvider,
            final Provider<PreferredDealerServiceProvider> serviceProviderProvider, final Provider<LocaleResolver2> localeResolverProvider,
            final Provider<TaskRunner> taskRunnerProvider, final Provider<PreferredDealerController> successHandlerProvider,
            final Provider<EventBus>                           eventBusProvider) {
        // Checked only with assertions enabled. Otherwise a null provider is stored and throws a
        // NullPointerException when get() calls it.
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
     * Parameters reach the constructor unchanged and in the same order.
     */
    public static Factory<UpdatePreferredDealerTask> create(
            final MembersInjector<UpdatePreferredDealerTask> membersInjector, final Provider<AuthManager> accountServiceProvider,
            final Provider<VehicleDataService>     vehicleDataServiceProvider, final Provider<PreferredDealerServiceProvider> serviceProviderProvider,
            final Provider<LocaleResolver2>        localeResolverProvider, final Provider<TaskRunner> taskRunnerProvider,
            final Provider<PreferredDealerController> successHandlerProvider, final Provider<EventBus>
            eventBusProvider) {
        return new UpdatePreferredDealerTaskFactory(membersInjector, accountServiceProvider, vehicleDataServiceProvider, serviceProviderProvider,
                localeResolverProvider, taskRunnerProvider, successHandlerProvider, eventBusProvider);
    }
}
