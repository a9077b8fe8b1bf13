/*
 * A dashboard card plugin for recalls. onCreated builds the recall component from the host
 * VehicleComponent, publishes it in a static field, injects the card state, and keeps the inflater
 * and resources. The card view, title and visibility check all depend on onCreated having run
 * first. Clicking the card routes by region to one of the two fragments registered in
 * initializeSupportedRoutes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.model.Region;
import com.gm.gemini.plugin_common_resources.DashboardCardView;

public final class RecallPlugin extends DashboardCardBase {
    /**
     * Static so that RecallVehicleFragment can reach it; it is replaced each time any RecallPlugin
     * runs onCreated.
     */
    public static RecallComponentContract component;
    private LayoutInflater layoutInflater;
    private ResourceUtil resourceUtil;
    RecallCardState cardState;

    @Override
    public String getIdentifier() {
        return "recall";
    }

    @Override
    public View getDashboardCardView() {
        DashboardCardView recallCardView =
                (DashboardCardView) layoutInflater
                        .inflate(R.layout.recall_dashboard_card, null, false);

        recallCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecallCardState state = cardState;
                // The region is read at click time, not when the view is built.
                if (state.regionEntitlement.isRegion(Region.NA)) {
                    state.router.navigateTo("vehicleRecall/na/show");
                } else {
                    state.router.navigateTo("recall/eu/show");
                }
            }
        });

        return recallCardView;
    }

    @Override
    public void onCreated(VehicleComponent vehicleComponent) {
        RecallComponent.Builder builder = RecallComponent.builder();
        if (vehicleComponent == null) {
            throw new NullPointerException("pluginComponent");
        }
        builder.pluginComponent = vehicleComponent;
        if (builder.recallModule == null) {
            // The module is created only when missing, from the config returned by getOCSDKConfig;
            // RecallComponent needs it for its recall service factory.
            builder.recallModule = new RecallModule(vehicleComponent.getOCSDKConfig());
        }
        if (builder.pluginComponent == null) {
            throw new IllegalStateException("pluginComponent must be set");
        }
        component = new RecallComponent(builder);

        component.injectPlugin(this);

        layoutInflater = vehicleComponent.getLayoutInflater();
        resourceUtil = vehicleComponent.getResourceUtil();
    }

    @Override
    protected void initializeSupportedRoutes() {
        // These route keys must match the strings passed to navigateTo in the card click handler.
        supportedRoutes.put("vehicleRecall/na/show", new RecallVehicleFragment());
        supportedRoutes.put("recall/eu/show", new RecallEuFragment());
    }

    @Override
    public String getTitle() {
        return resourceUtil.getString(R.string.recall_nav_bar_title);
    }

    @Override
    public int getIcon() {
        return R.drawable.dashboard_icon_recall;
    }

    @Override
    public boolean canShowDashboardCardView() {
        RecallCardState state = cardState;
        // All three conditions must hold: authenticated, recall service available, and region not
        // NA. In the NA region the card is therefore never shown.
        return state.recallSource.isAuthenticated()
                && state.vehicleSource.isAvailable()
                && !state.regionEntitlement.isRegion(Region.NA);
    }
}
