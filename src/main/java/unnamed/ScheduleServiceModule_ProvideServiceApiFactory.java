/*
 * Builds a new DiagnosticsReader around the provided VehicleDataService on each get(); no instance
 * is kept between calls.
 */
package unnamed;


public final class ScheduleServiceModule_ProvideServiceApiFactory implements Factory {

   private final ScheduleServiceModule module;
   private final Provider<VehicleDataService> vehicleDataServiceProvider;

   public Object get() {
      VehicleDataService vehicleDataService = this.vehicleDataServiceProvider.get();
      return new DiagnosticsReader(vehicleDataService);
   }

   /**
    * The asserts fire only with assertions enabled; create() is the sole entry point, since this
    * constructor is private.
    */
   private ScheduleServiceModule_ProvideServiceApiFactory(ScheduleServiceModule module, Provider<VehicleDataService> vehicleDataServiceProvider) {
      assert module != null;
      this.module = module;
      assert vehicleDataServiceProvider != null;
      this.vehicleDataServiceProvider = vehicleDataServiceProvider;
   }

   public static Factory<DiagnosticsReader> create(ScheduleServiceModule module, Provider<VehicleDataService> vehicleDataServiceProvider) {
      return new ScheduleServiceModule_ProvideServiceApiFactory(module, vehicleDataServiceProvider);
   }
}
