/*
 * Dashboard card for the wifi feature. onCreated builds the wifi component from the parent, keeps
 * it in a static field and injects this card. After that the card can report eligibility, title
 * and icon and inflate its view. Methods that use injected fields need onCreated to have run
 * first, and both the route table and the view's click use the wifi/show route.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.plugin_common_resources.DashboardCardView;
import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;

public final class WifiDashboardCardPlugin extends DashboardCardBase
		implements DashboardCard {

	/**
	 * Static, so every instance shares the same component, and each onCreated call replaces it.
	 */
	public static WifiInjector injector;
	RouterHolder3 routerHolder;
	QuickViewController quickViewController;
	LayoutInflater layoutInflater;
	ResourceUtil resourceUtil;
    StepBinder cardEligibility;
	UpgradeChecker upgradeChecker;

	public WifiDashboardCardPlugin() {

	}

	@Override
    protected final void initializeSupportedRoutes()
    {
        // Each route gets its own page instance; the three URI routes use separate UriLoadFragment
        // objects.
        supportedRoutes.put("wifi/show", new ShowPage());
        supportedRoutes.put("wifi/showHelp", new HelpPage());
        supportedRoutes.put("wifi/showUpsellOnStarPlans", new UriLoadFragment());
        supportedRoutes.put("wifi/showVisitOnstar", new UriLoadFragment());
        supportedRoutes.put("wifi/showVisitAtt", new UriLoadFragment());
    }

	@Override
    public final View getDashboardCardView()
    {
        QuickViewContainerLayout quickViewContainerLayout = (QuickViewContainerLayout)layoutInflater.inflate(ResourceIds3.LayoutIds.wifi_dashboard_card, null, false);
        quickViewContainerLayout.setQuickViewController(quickViewController);
        DashboardCardView dashboardCardView = quickViewContainerLayout.getDashboardView();
        // The upgrade label is set only when the checker reports an upgrade; otherwise no title
        // detail is set here.
        if(upgradeChecker.isUpgradeAvailable())
            dashboardCardView.setTitleDetail(ResourceIds3.StringIds.global_label_upgrade_now);
        dashboardCardView.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public final void onClick(View view)
            {
                // Navigates through the injected holder's router to the same route that
                // initializeSupportedRoutes maps to a ShowPage.
                routerHolder.router.navigateTo("wifi/show");
            }
        });
        return quickViewContainerLayout;
    }

	@Override
	public final String getIdentifier() {
		return "wifi";
	}

	@Override
	public final void onCreated(VehicleComponent pluginComponent) {
		DaggerWifiComponent.WifiComponentBuilder builder = DaggerWifiComponent
				.newBuilder();
		// A null parent is rejected before it is stored in the builder.
		if(pluginComponent == null)
			throw new NullPointerException("pluginComponent");
		builder.pluginComponent = pluginComponent;
		if(builder.pluginComponent == null)
			throw new IllegalStateException("pluginComponent must be set");
		injector = new DaggerWifiComponent(builder, (byte) 0);
		injector.injectDashboardCard(this);
	}

	@Override
    public final boolean canShowDashboardCardView()
    {
        return cardEligibility.isSatisfied();
    }

	@Override
    public final String getTitle()
    {
        return resourceUtil.getString(ResourceIds3.StringIds.dashboard_wifi_title);
    }

	@Override
    public final int getIcon()
    {
        return ResourceIds3.DrawableIds.card_wifi;
    }
}
