/*
 * Dashboard plugin for roadside assistance. onCreated builds the plugin's injection component,
 * stores it in a static field and injects this plugin. The card is offered only when the vehicle's
 * country config yields a roadside URL, and tapping it navigates to the single route registered in
 * initializeSupportedRoutes, which maps to RoadsideAssistanceFragment.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.plugin_common_resources.DashboardCardView;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class RoadsideAssistancePlugin extends DashboardCardBase implements DashboardCard {

   /**
    * Static so the fragment can inject itself; it is null until onCreated runs, and each onCreated
    * call replaces it.
    */
   public static RoadsideAssistanceComponent component;
   CountryConfigUtil countryConfigUtil;
   RoadsideAssistanceDependencies dependencies;
   LayoutInflater inflater;
   ResourceUtil stringProvider;

   public final boolean canShowDashboardCardView() {
      // The card is shown only when the vehicle config offers a roadside assistance URL.
      CardDependencies cardDependencies = this.dependencies.cardDependencies;
      // Built on every call from the card dependencies, not taken from the injected
      // countryConfigUtil field.
      CountryConfigUtil util = new CountryConfigUtil(cardDependencies.context, cardDependencies.localeProvider, cardDependencies.buildConfiguration, cardDependencies.regionCountryConfigUtil, cardDependencies.vehicleDataService);
      CountryConfigUtil.Config config = util.getVehicleConfig();
      return config != null && util.getRoadsideAssistanceUrl(config) != null;
   }

   protected final void initializeSupportedRoutes() {
      // This route string must match the one the card's click handler navigates to, or a tap finds
      // no fragment.
      this.supportedRoutes.put("allstateroadsideassistance/show", new RoadsideAssistanceFragment());
   }

   public final void onDestroy() {
      //do nothing
   }

   public final void onCreated(VehicleComponent pluginComponent) {
      (component = DaggerRoadsideAssistanceComponent.builder().pluginComponent(pluginComponent).build()).injectPlugin(this);
   }

   public final int getIcon() {
      return R.drawable.tow_truck;
   }

   public final View getDashboardCardView() {
      // Inflated without a parent; the caller places the returned view.
      DashboardCardView view = (DashboardCardView) this.inflater.inflate(R.layout.roadside_assistance_dashboard_card, null, false);
      view.setOnClickListener(new View.OnClickListener() {
         public void onClick(View clickedView) {
            RoadsideAssistancePlugin.this.dependencies.navigator.navigateTo("allstateroadsideassistance/show");
         }
      });
      return view;
   }

   public final String getIdentifier() {
      return "roadside-assistance";
   }

   public final String getTitle() {
      return this.stringProvider.getString(R.string.roadside_dashboard_title);
   }
}
