package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.plugin_common_resources.DashboardCardView;
import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;

/**
 * The owner manual dashboard card ("owner-manual"), with its search quick view, and the routes of
 * the manual screens: ownermanual/show, the manual; ownermanual/showSection, one category's
 * sections; ownermanual/showContent, one page; ownermanual/showLightsIndicators, the warning
 * lights and indicators.
 */
public final class OwnerManualPlugin extends DashboardCardBase {
    private Navigator router;
    private LayoutInflater layoutInflater;
    private ResourceUtil resourceUtil;
    private QuickViewController quickViewController;
    private VehicleComponent pluginComponent;

    @Override
    protected void initializeSupportedRoutes() {
        supportedRoutes.put("ownermanual/show", new OwnerManualFragment());
        supportedRoutes.put("ownermanual/showSection", new OwnerManualSectionFragment());
        supportedRoutes.put("ownermanual/showContent", new OwnerManualHtmlFragment());
        supportedRoutes.put("ownermanual/showLightsIndicators", new LightsAndIndicatorsFragment());
    }

    @Override
    public void onCreated(VehicleComponent pluginComponent) {
        this.pluginComponent = pluginComponent;
        router = pluginComponent.getRouter();
        layoutInflater = pluginComponent.getLayoutInflater();
        resourceUtil = pluginComponent.getResourceUtil();
        quickViewController = pluginComponent.getQuickViewController();
    }

    @Override
    public View getDashboardCardView() {
        QuickViewContainerLayout layout = (QuickViewContainerLayout) layoutInflater.inflate(
                R.layout.owner_manual_dashboard_card, null, false);
        layout.setQuickViewController(quickViewController);
        DashboardCardView dashboardView = (DashboardCardView) layout.getDashboardView();
        dashboardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                router.navigateTo("ownermanual/show");
            }
        });
        return layout;
    }

    /**
     * The manual is looked up by the selected vehicle, so the card shows while one is selected.
     */
    @Override
    public boolean canShowDashboardCardView() {
        return pluginComponent.getSelectedVehicle().isPresent();
    }

    @Override
    public String getIdentifier() {
        return "owner-manual";
    }

    @Override
    public String getTitle() {
        return resourceUtil.getString(R.string.dashboard_owners_manual_title);
    }

    @Override
    public int getIcon() {
        return R.drawable.owner_manual_icon;
    }
}
