/*
 * Fills a RoadsideAssistancePlugin's injected fields. Fields from DashboardCardBase go first,
 * through the supertype injector; then come dependencies, inflater, string provider and country
 * config util, each from its own provider. Instances come only from create(), since the
 * constructor is private.
 */
package unnamed;

import android.view.LayoutInflater;

import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RoadsideAssistancePlugin_MembersInjector implements MembersInjector {

   private final MembersInjector<DashboardCardBase> supertypeInjector;
   private final Provider<RoadsideAssistanceDependencies> dependenciesProvider;
   private final Provider<LayoutInflater> inflaterProvider;
   private final Provider<ResourceUtil> resourceUtilProvider;
   private final Provider<CountryConfigUtil> countryConfigUtilProvider;

   public void injectMembers(Object instance) {
      RoadsideAssistancePlugin plugin = (RoadsideAssistancePlugin) instance;
      // A null plugin fails at once with a NullPointerException, before any field is set.
      if (plugin == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         // Running the supertype injector first means base-class fields are ready before this
         // plugin's own fields are assigned.
         this.supertypeInjector.injectMembers(plugin);
         plugin.dependencies = this.dependenciesProvider.get();
         plugin.inflater = this.inflaterProvider.get();
         // The ResourceUtil provider fills the field named stringProvider, which getTitle reads.
         plugin.stringProvider = this.resourceUtilProvider.get();
         plugin.countryConfigUtil = this.countryConfigUtilProvider.get();
      }
   }

   private RoadsideAssistancePlugin_MembersInjector(MembersInjector<DashboardCardBase> supertypeInjector, Provider<RoadsideAssistanceDependencies> dependenciesProvider, Provider<LayoutInflater> inflaterProvider, Provider<ResourceUtil> resourceUtilProvider, Provider<CountryConfigUtil> countryConfigUtilProvider) {
      // Checked only when assertions are enabled; otherwise a null provider is stored and fails
      // later in injectMembers.
      assert supertypeInjector != null;
      this.supertypeInjector = supertypeInjector;
      assert dependenciesProvider != null;
      this.dependenciesProvider = dependenciesProvider;
      assert inflaterProvider != null;
      this.inflaterProvider = inflaterProvider;
      assert resourceUtilProvider != null;
      this.resourceUtilProvider = resourceUtilProvider;
      assert countryConfigUtilProvider != null;
      this.countryConfigUtilProvider = countryConfigUtilProvider;
   }

   public static MembersInjector<RoadsideAssistancePlugin> create(MembersInjector<DashboardCardBase> supertypeInjector, Provider<RoadsideAssistanceDependencies> dependenciesProvider, Provider<LayoutInflater> inflaterProvider, Provider<ResourceUtil> resourceUtilProvider, Provider<CountryConfigUtil> countryConfigUtilProvider) {
      return new RoadsideAssistancePlugin_MembersInjector(supertypeInjector, dependenciesProvider, inflaterProvider, resourceUtilProvider, countryConfigUtilProvider);
   }
}
