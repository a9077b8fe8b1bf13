/*
 * Dashboard card for the how-to videos. onCreated builds the feature's component from the host
 * VehicleComponent, stores it in the static field that the fragment later injects from, and
 * injects this card's own fields. Clicking the card navigates to the howthingswork/show route,
 * which initializeSupportedRoutes maps to a single HowToVideosFragment.
 */
package unnamed;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

public final class HowToVideosPlugin extends DashboardCardBase {
    LayoutInflater layoutInflater;
    PluginDependencies dependencies;
    ResourceUtil resourceUtil;

    /**
     * Static so the fragment can reach it; it stays null until onCreated has run.
     */
    public static HowToVideosComponent component;

    @Override
    public String getIdentifier() {
        return "howtovideos";
    }

    @Override
    public String getId() {
        return getIdentifier();
    }

    @Override
    public String getTitle() {
        return resourceUtil.getString(ResourceIds.string.dashboard_label_title_how_things_work);
    }

    @Override
    public int getIcon() {
        return ResourceIds.drawable.how_to_video_icon;
    }

    @Override
    public void initializeSupportedRoutes() {
        // This route string must match the one the card's click handler navigates to.
        supportedRoutes.put("howthingswork/show", new HowToVideosFragment());
    }

    @Override
    public View getDashboardCardView() {
        View cardView = layoutInflater.inflate(ResourceIds.layout.howtovideos_dashboard_card, null, false);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dependencies.router.navigateTo("howthingswork/show");
            }
        });
        return cardView;
    }

    @Override
    public boolean canShowDashboardCardView() {
        PluginDependencies deps = dependencies;
        // JELLY_BEAN is API level 16. Both rule objects come from the injected PluginDependencies,
        // so this needs onCreated to have run.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
                deps.dataStore.isSatisfied() && deps.vehicleSelector.isSatisfied();
    }

    @Override
    public void onCreated(VehicleComponent pluginComponent) {
        super.onCreated(pluginComponent);
        component = DaggerHowToVideosComponent.builder()
                .vehicleComponent(pluginComponent)
                .build();
        component.injectPlugin(this);
    }
}
