/*
 * Chooses which schedule-service presenter fills the BaseScheduleServicePresenter binding. It
 * returns the web presenter when the FormParams flags report web scheduling enabled, and the
 * native presenter otherwise.
 */
package unnamed;


public final class ScheduleServiceModule_ProvideNavigatorFactory implements Factory {

   private final ScheduleServiceModule module;
   private final Provider<WebScheduleServicePresenter> webPresenterProvider;
   private final Provider<NativeScheduleServicePresenter> nativePresenterProvider;
   private final Provider<FormParams> flagsProvider;

   public Object get() {
      // Both presenters are requested on every call even though only one is returned, so each
      // provider's get() runs every time.
      BaseScheduleServicePresenter presenter = this.webPresenterProvider.get();
      NativeScheduleServicePresenter nativePresenter = this.nativePresenterProvider.get();
      // Falls back to the native presenter unless web scheduling is enabled.
      if (!this.flagsProvider.get().isWebSchedulingEnabled()) {
         // For example, when isWebSchedulingEnabled() returns false, the native presenter is
         // returned and the web presenter already fetched is dropped.
         presenter = nativePresenter;
      }
      // The null check applies to whichever presenter was chosen, so a null from the unchosen
      // provider passes unnoticed.
      if (presenter == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
      return presenter;
   }

   private ScheduleServiceModule_ProvideNavigatorFactory(ScheduleServiceModule module, Provider<WebScheduleServicePresenter> webPresenterProvider, Provider<NativeScheduleServicePresenter> nativePresenterProvider, Provider<FormParams> flagsProvider) {
      assert module != null;
      this.module = module;
      assert webPresenterProvider != null;
      this.webPresenterProvider = webPresenterProvider;
      assert nativePresenterProvider != null;
      this.nativePresenterProvider = nativePresenterProvider;
      assert flagsProvider != null;
      this.flagsProvider = flagsProvider;
   }

   public static Factory<BaseScheduleServicePresenter> create(ScheduleServiceModule module, Provider<WebScheduleServicePresenter> webPresenterProvider, Provider<NativeScheduleServicePresenter> nativePresenterProvider, Provider<FormParams> flagsProvider) {
      return new ScheduleServiceModule_ProvideNavigatorFactory(module, webPresenterProvider, nativePresenterProvider, flagsProvider);
   }
}
