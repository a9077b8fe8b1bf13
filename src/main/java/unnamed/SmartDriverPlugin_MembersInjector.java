/*
 * Fills SmartDriverPlugin's string resolver, inflater, presenter and quick-view controller after
 * the base injector has handled DashboardCardBase's fields. Instances come from create, because
 * the constructor is private. Each injectMembers call asks every provider again, so whether the
 * plugin gets shared or new objects depends on how those providers are bound.
 */
package unnamed;

import android.view.LayoutInflater;

public final class SmartDriverPlugin_MembersInjector implements MembersInjector<SmartDriverPlugin> {
   private final MembersInjector<DashboardCardBase> baseInjector;
   private final Provider<ResourceUtil> stringResolverProvider;
   private final Provider<LayoutInflater> inflaterProvider;
   private final Provider<SmartDriverPresenter> presenterProvider;
   private final Provider<QuickViewController> quickViewControllerProvider;

   @Override
   public final void injectMembers(SmartDriverPlugin plugin) {
      if(plugin == null) {
         // A null plugin fails before any injector or provider is called.
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         // DashboardCardBase fields are injected first, then this class's own fields. Each value comes
         // from its own provider call.
         this.baseInjector.injectMembers(plugin);
         plugin.stringResolver = this.stringResolverProvider.get();
         plugin.inflater = this.inflaterProvider.get();
         // onCreated later gives this presenter its confirm callback.
         plugin.presenter = this.presenterProvider.get();
         plugin.quickViewController = this.quickViewControllerProvider.get();
      }
   }

   /**
    * The argument order matches the constructor's, with one provider per injected field.
    */
   public static MembersInjector<SmartDriverPlugin> create(MembersInjector<DashboardCardBase> baseInjector, Provider<ResourceUtil> stringResolverProvider, Provider<LayoutInflater> inflaterProvider, Provider<SmartDriverPresenter> presenterProvider, Provider<QuickViewController> quickViewControllerProvider) {
      return new SmartDriverPlugin_MembersInjector(baseInjector, stringResolverProvider, inflaterProvider, presenterProvider, quickViewControllerProvider);
   }

   private SmartDriverPlugin_MembersInjector(MembersInjector<DashboardCardBase> baseInjector, Provider<ResourceUtil> stringResolverProvider, Provider<LayoutInflater> inflaterProvider, Provider<SmartDriverPresenter> presenterProvider, Provider<QuickViewController> quickViewControllerProvider) {
      // These asserts run only with Java assertions enabled; otherwise a null provider is stored
      // and fails later, in injectMembers.
      assert baseInjector != null;
      this.baseInjector = baseInjector;
      assert stringResolverProvider != null;
      this.stringResolverProvider = stringResolverProvider;
      assert inflaterProvider != null;
      this.inflaterProvider = inflaterProvider;
      assert presenterProvider != null;
      this.presenterProvider = presenterProvider;
      assert quickViewControllerProvider != null;
      this.quickViewControllerProvider = quickViewControllerProvider;
   }
}
