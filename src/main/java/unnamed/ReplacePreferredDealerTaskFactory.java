/*
 * Builds ReplacePreferredDealerTask instances from nine providers and a members injector. Each
 * get() asks every provider for a value, including a delete task and an add task. It constructs
 * the replace task with those values and then injects its members. The private constructor leaves
 * create as the only way to obtain a factory.
 */
package unnamed;

public final class ReplacePreferredDealerTaskFactory implements Factory<ReplacePreferredDealerTask> {
    /**
     * Applied only after the constructor returns.
     */
    private final MembersInjector<ReplacePreferredDealerTask> membersInjector;
    private final Provider<PreferredDealerServiceProvider> serviceProviderProvider;
    private final Provider<LocaleResolver2> localeResolverProvider;
    private final Provider<AuthManager> accountServiceProvider;
    private final Provider<TaskRunner> taskRunnerProvider;
    /**
     * Each get() draws the child delete and add tasks from these, so each replace task receives
     * whatever these providers return at that time.
     */
    private final Provider<DeletePreferredDealerTask> deleteTaskProvider;
    private final Provider<AddPreferredDealerTask> addTaskProvider;
    /**
     * Supplies the controller whose refresh the replace task calls after a successful add.
     */
    private final Provider<PreferredDealerController> successHandlerProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<VehicleDataService> vehicleDataServiceProvider;

    /**
     * Builds a new replace task, with newly drawn child tasks, on every call.
     */
    @Override
    public final ReplacePreferredDealerTask get() {
        // Arguments follow the task constructor: service provider, locale resolver, auth manager,
        // task runner, delete task, add task, controller, event bus, vehicle data service.
        ReplacePreferredDealerTask task = new ReplacePreferredDealerTask(serviceProviderProvider.get(), localeResolverProvider.get(),
                                                                            accountServiceProvider.get(), taskRunnerProvider.get(), deleteTaskProvider.get(), addTaskProvider.get(),
                                                                            successHandlerProvider.get(), eventBusProvider.get(), vehicleDataServiceProvider.get());
        // Injection follows construction, and the task is returned only afterwards.
        membersInjector.injectMembers(task);
        return task;
    }

    /**
     * Private, so create is the only caller.
     */
    private ReplacePreferredDealerTaskFactory(MembersInjector<ReplacePreferredDealerTask> membersInjector, Provider<PreferredDealerServiceProvider> serviceProviderProvider,
                                              Provider<LocaleResolver2> localeResolverProvider, Provider<AuthManager> accountServiceProvider,
                                              Provider<TaskRunner> taskRunnerProvider, Provider<DeletePreferredDealerTask> deleteTaskProvider,
                                              Provider<AddPreferredDealerTask> addTaskProvider, Provider<PreferredDealerController> successHandlerProvider,
                                              Provider<EventBus> eventBusProvider, Provider<VehicleDataService> vehicleDataServiceProvider) {
        // These checks run only with assertions enabled. Without them a null provider is stored
        // and throws a NullPointerException on the first get().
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
        assert deleteTaskProvider != null;
        this.deleteTaskProvider = deleteTaskProvider;
        assert addTaskProvider != null;
        this.addTaskProvider = addTaskProvider;
        assert successHandlerProvider != null;
        this.successHandlerProvider = successHandlerProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert vehicleDataServiceProvider != null;
        this.vehicleDataServiceProvider = vehicleDataServiceProvider;
    }

    /**
     * Parameters are passed to the constructor unchanged and in the same order.
     */
    public static Factory<ReplacePreferredDealerTask> create(
            MembersInjector<ReplacePreferredDealerTask> membersInjector,
            Provider<PreferredDealerServiceProvider> serviceProviderProvider, Provider<LocaleResolver2> localeResolverProvider,
            Provider<AuthManager> accountServiceProvider, Provider<TaskRunner> taskRunnerProvider,
            Provider<DeletePreferredDealerTask> deleteTaskProvider, Provider<AddPreferredDealerTask> addTaskProvider,
            Provider<PreferredDealerController> successHandlerProvider, Provider<EventBus> eventBusProvider,
            Provider<VehicleDataService> vehicleDataServiceProvider) {
        return new ReplacePreferredDealerTaskFactory(membersInjector, serviceProviderProvider, localeResolverProvider, accountServiceProvider,
                                                     taskRunnerProvider, deleteTaskProvider, addTaskProvider, successHandlerProvider, eventBusProvider,
                                                     vehicleDataServiceProvider);
    }
}
