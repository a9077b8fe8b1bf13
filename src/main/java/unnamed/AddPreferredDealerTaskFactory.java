/*
 * Builds AddPreferredDealerTask instances from a set of providers, one per constructor argument,
 * plus a members injector. Each get() call asks every provider for a value and constructs a new
 * task with those values. It then injects the task's remaining members before returning it. The
 * constructor is private, so instances come only from the static create method.
 */
package unnamed;

public final class AddPreferredDealerTaskFactory implements Factory<AddPreferredDealerTask> {
    /**
     * Runs after the constructor, so the members it injects are not yet set while the task's
     * constructor runs.
     */
    private final MembersInjector<AddPreferredDealerTask> membersInjector;
    private final Provider<AuthManager> accountServiceProvider;
    private final Provider<VehicleDataService> vehicleDataServiceProvider;
    private final Provider<PreferredDealerServiceProvider> serviceProviderProvider;
    private final Provider<LocaleResolver2> localeResolverProvider;
    private final Provider<TaskRunner> taskRunnerProvider;
    private final Provider<PreferredDealerController> successHandlerProvider;
    private final Provider<EventBus> eventBusProvider;

    /**
     * Produces a new task on every call.
     */
    @Override
    public final AddPreferredDealerTask get() {
        // Values are taken in the task constructor's order, auth manager first and event bus last.
        // Nothing is cached, so each call asks every provider again.
        AddPreferredDealerTask task =
                       new AddPreferredDealerTask(accountServiceProvider.get(), vehicleDataServiceProvider.get(), serviceProviderProvider.get(),
                                                  localeResolverProvider.get(), taskRunnerProvider.get(), successHandlerProvider.get(), eventBusProvider.get());
        // Injection must follow construction, and the task is returned only after it.
        membersInjector.injectMembers(task);
        return task;
    }

    private AddPreferredDealerTaskFactory(MembersInjector<AddPreferredDealerTask> membersInjector,
                                          Provider<AuthManager> accountServiceProvider, Provider<VehicleDataService> vehicleDataServiceProvider,
                                          Provider<PreferredDealerServiceProvider> serviceProviderProvider, Provider<LocaleResolver2> localeResolverProvider,
                                          Provider<TaskRunner> taskRunnerProvider, Provider<PreferredDealerController> successHandlerProvider, Provider<EventBus> eventBusProvider) {
        // Asserts run only when the JVM has assertions enabled. Without them a null provider is
        // accepted here and throws a NullPointerException only when get() calls it.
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
     * Argument order matches the private constructor, with the members injector first.
     */
    public static Factory<AddPreferredDealerTask> create(MembersInjector<AddPreferredDealerTask> membersInjector,
                                                         Provider<AuthManager> accountServiceProvider, Provider<VehicleDataService> vehicleDataServiceProvider,
                                                         Provider<PreferredDealerServiceProvider> serviceProviderProvider, Provider<LocaleResolver2> localeResolverProvider,
                                                         Provider<TaskRunner> taskRunnerProvider, Provider<PreferredDealerController> successHandlerProvider, Provider<EventBus> eventBusProvider) {
        return new AddPreferredDealerTaskFactory(membersInjector, accountServiceProvider, vehicleDataServiceProvider, serviceProviderProvider,
                localeResolverProvider, taskRunnerProvider, successHandlerProvider, eventBusProvider);
    }
}
