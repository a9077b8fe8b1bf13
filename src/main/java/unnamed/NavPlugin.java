package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;

/**
 * Dashboard card of navigation, shown when the vehicle can take routes. It registers the map
 * ("navigation/show"), the details of a point of interest ("navigation/showPoiDetailScreen"), the
 * navigation plan upsell ("navigation/showUpsell") and the plans page it opens
 * ("navigation/showNavServicePlans"), and builds the component the navigation screens and views
 * are injected from.
 */
public final class NavPlugin extends DashboardCardBase {
    /**
     * Reassigned on every onCreated, so it holds the component from the most recent call.
     */
    public static AppComponent4 component;

    NavLauncher navLauncher;
    QuickViewController quickViewController;
    LayoutInflater layoutInflater;
    ResourceUtil resourceUtil;
    RoutingCommandCondition routingCondition;

    @Override
    public String getIdentifier() {
        return "nav";
    }

    @Override
    public String getTitle() {
        return resourceUtil.getString(R.string.dashboard_label_title_navigation);
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_navigation;
    }

    @Override
    protected void initializeSupportedRoutes() {
        supportedRoutes.put("navigation/show", new NavFragment());
        supportedRoutes.put("navigation/showPoiDetailScreen", new PoiFullScreenFragment());
        supportedRoutes.put("navigation/showUpsell", new UpsellFragment());
        supportedRoutes.put("navigation/showNavServicePlans", new UriLoadFragment());
    }

    @Override
    public View getDashboardCardView() {
        QuickViewContainerLayout view = (QuickViewContainerLayout) layoutInflater.inflate(R.layout.nav_dashboard_card, null, false);
        view.setQuickViewController(quickViewController);
        view.getDashboardView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navLauncher.launch();
            }
        });
        return view;
    }

    @Override
    public boolean canShowDashboardCardView() {
        return routingCondition.isSatisfied();
    }

    @Override
    public void onCreated(VehicleComponent vehicleComponent) {
        DaggerAppComponent.Builder builder = DaggerAppComponent.newBuilder();
        builder.uiModule = new NavModule(vehicleComponent.getSelectedServiceSDKConfig().getServiceUrl());
        builder.appDependencies = vehicleComponent;
        component = new DaggerAppComponent(builder, (byte) 0);
        component.injectNavPlugin(this);
    }
}
