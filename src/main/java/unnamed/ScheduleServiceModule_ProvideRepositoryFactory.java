/*
 * Builds a new ServiceVisitRequestManager on every get(), from one value each of the visit config,
 * vehicle data service, auth manager and task runner providers. The stored module isn't read by
 * get().
 */
package unnamed;


public final class ScheduleServiceModule_ProvideRepositoryFactory implements Factory {

   private final ScheduleServiceModule module;
   private final Provider<ServiceVisitConfig> configProvider;
   private final Provider<VehicleDataService> vehicleDataServiceProvider;
   private final Provider<AuthManager> authManagerProvider;
   private final Provider<TaskRunner> taskRunnerProvider;

   /**
    * The asserts run only when assertions are enabled; without them a null provider is stored and
    * the failure moves to get().
    */
   private ScheduleServiceModule_ProvideRepositoryFactory(ScheduleServiceModule module, Provider<ServiceVisitConfig> configProvider, Provider<VehicleDataService> vehicleDataServiceProvider, Provider<AuthManager> authManagerProvider, Provider<TaskRunner> taskRunnerProvider) {
      assert module != null;
      this.module = module;
      assert configProvider != null;
      this.configProvider = configProvider;
      assert vehicleDataServiceProvider != null;
      this.vehicleDataServiceProvider = vehicleDataServiceProvider;
      assert authManagerProvider != null;
      this.authManagerProvider = authManagerProvider;
      assert taskRunnerProvider != null;
      this.taskRunnerProvider = taskRunnerProvider;
   }

   public Object get() {
      ServiceVisitConfig config = this.configProvider.get();
      VehicleDataService vehicleDataService = this.vehicleDataServiceProvider.get();
      AuthManager authManager = this.authManagerProvider.get();
      TaskRunner taskRunner = this.taskRunnerProvider.get();
      // Arguments follow the ServiceVisitRequestManager constructor order: config, vehicle data
      // service, auth manager, then task runner.
      return new ServiceVisitRequestManager(config, vehicleDataService, authManager, taskRunner);
   }

   public static Factory<ServiceVisitRequestManager> create(ScheduleServiceModule module, Provider<ServiceVisitConfig> configProvider, Provider<VehicleDataService> vehicleDataServiceProvider, Provider<AuthManager> authManagerProvider, Provider<TaskRunner> taskRunnerProvider) {
      return new ScheduleServiceModule_ProvideRepositoryFactory(module, configProvider, vehicleDataServiceProvider, authManagerProvider, taskRunnerProvider);
   }
}
