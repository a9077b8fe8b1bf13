/*
 * Builds a new ScheduleServiceDependencies from one get() of the BusWrapper provider on each call;
 * the private constructor leaves create() as the only way in.
 */
package unnamed;


public final class ScheduleServiceDependencies_Factory implements Factory {

   private final Provider<BusWrapper> busWrapperProvider;

   public Object get() {
      return new ScheduleServiceDependencies(this.busWrapperProvider.get());
   }

   private ScheduleServiceDependencies_Factory(Provider<BusWrapper> busWrapperProvider) {
      assert busWrapperProvider != null;
      this.busWrapperProvider = busWrapperProvider;
   }

   public static Factory<ScheduleServiceDependencies> create(Provider<BusWrapper> busWrapperProvider) {
      return new ScheduleServiceDependencies_Factory(busWrapperProvider);
   }
}
