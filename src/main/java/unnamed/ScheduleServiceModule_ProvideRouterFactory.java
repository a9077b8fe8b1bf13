/*
 * Exposes the provided ServiceVisitPresenter as the ServiceVisitController binding by passing the
 * same object through.
 */
package unnamed;


public final class ScheduleServiceModule_ProvideRouterFactory implements Factory {

   private final ScheduleServiceModule module;
   private final Provider<ServiceVisitPresenter> presenterProvider;

   public Object get() {
      ServiceVisitPresenter presenter = this.presenterProvider.get();
      // Null is rejected with a NullPointerException rather than handed to code that expects a
      // controller.
      if (presenter == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      } else {
         return presenter;
      }
   }

   private ScheduleServiceModule_ProvideRouterFactory(ScheduleServiceModule module, Provider<ServiceVisitPresenter> presenterProvider) {
      assert module != null;
      this.module = module;
      assert presenterProvider != null;
      this.presenterProvider = presenterProvider;
   }

   public static Factory<ServiceVisitController> create(ScheduleServiceModule module, Provider<ServiceVisitPresenter> presenterProvider) {
      return new ScheduleServiceModule_ProvideRouterFactory(module, presenterProvider);
   }
}
