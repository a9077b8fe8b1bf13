/*
 * Fills a ScheduleServicePlugin's injected fields. DashboardCardBase fields go first, through the
 * supertype injector; then come dependencies, repository, lifecycle helper, inflater and string
 * provider, one get() each. The private constructor leaves create() as the only way to obtain an
 * injector.
 */
package unnamed;

import android.view.LayoutInflater;


public final class ScheduleServicePlugin_MembersInjector implements MembersInjector {

   private final MembersInjector<DashboardCardBase> supertypeInjector;
   private final Provider<ScheduleServiceDependencies> dependenciesProvider;
   private final Provider<ScheduleRepository> scheduleRepositoryProvider;
   private final Provider<LifecycleHelper> lifecycleHelperProvider;
   private final Provider<LayoutInflater> inflaterProvider;
   private final Provider<ResourceUtil> resourceUtilProvider;

   public void injectMembers(Object instance) {
      ScheduleServicePlugin plugin = (ScheduleServicePlugin) instance;
      // A null plugin fails at once, before any field is touched.
      if (plugin == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         this.supertypeInjector.injectMembers(plugin);
         plugin.pluginDependencies = this.dependenciesProvider.get();
         plugin.scheduleRepository = this.scheduleRepositoryProvider.get();
         // onCreated reads lifecycleHelper right after injection to register it on its bus, so
         // this field must be set by then.
         plugin.lifecycleHelper = this.lifecycleHelperProvider.get();
         plugin.inflater = this.inflaterProvider.get();
         // The ResourceUtil provider fills the field named stringProvider, which getTitle uses.
         plugin.stringProvider = this.resourceUtilProvider.get();
      }
   }

   private ScheduleServicePlugin_MembersInjector(MembersInjector<DashboardCardBase> supertypeInjector, Provider<ScheduleServiceDependencies> dependenciesProvider, Provider<ScheduleRepository> scheduleRepositoryProvider, Provider<LifecycleHelper> lifecycleHelperProvider, Provider<LayoutInflater> inflaterProvider, Provider<ResourceUtil> resourceUtilProvider) {
      // Asserts run only with assertions enabled; otherwise a null provider is stored and fails in
      // injectMembers.
      assert supertypeInjector != null;
      this.supertypeInjector = supertypeInjector;
      assert dependenciesProvider != null;
      this.dependenciesProvider = dependenciesProvider;
      assert scheduleRepositoryProvider != null;
      this.scheduleRepositoryProvider = scheduleRepositoryProvider;
      assert lifecycleHelperProvider != null;
      this.lifecycleHelperProvider = lifecycleHelperProvider;
      assert inflaterProvider != null;
      this.inflaterProvider = inflaterProvider;
      assert resourceUtilProvider != null;
      this.resourceUtilProvider = resourceUtilProvider;
   }

   public static MembersInjector<ScheduleServicePlugin> create(MembersInjector<DashboardCardBase> supertypeInjector, Provider<ScheduleServiceDependencies> dependenciesProvider, Provider<ScheduleRepository> scheduleRepositoryProvider, Provider<LifecycleHelper> lifecycleHelperProvider, Provider<LayoutInflater> inflaterProvider, Provider<ResourceUtil> resourceUtilProvider) {
      return new ScheduleServicePlugin_MembersInjector(supertypeInjector, dependenciesProvider, scheduleRepositoryProvider, lifecycleHelperProvider, inflaterProvider, resourceUtilProvider);
   }
}
