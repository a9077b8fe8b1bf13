/*
 * Supplies a new ServiceAppointmentList on each get(), built with no arguments and without reading
 * the stored module.
 */
package unnamed;


public final class ScheduleServiceModule_ProvideDealerListFactory implements Factory {

   private final ScheduleServiceModule module;

   public Object get() {
      return new ServiceAppointmentList();
   }

   private ScheduleServiceModule_ProvideDealerListFactory(ScheduleServiceModule module) {
      assert module != null;
      this.module = module;
   }

   public static Factory<ServiceAppointmentList> create(ScheduleServiceModule module) {
      return new ScheduleServiceModule_ProvideDealerListFactory(module);
   }
}
