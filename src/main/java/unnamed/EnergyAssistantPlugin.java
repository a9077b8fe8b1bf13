/*
 * Registers the energy assistant as a dashboard card with one route. onCreated must run before the
 * card, title or routes are used, because it fills the navigator, quick view controller, inflater
 * and string resolver from the host component. It then builds the plugin component, stores it and
 * the host in static fields shared by all instances, and injects this plugin. The card's click
 * navigates to the same route key that initializeSupportedRoutes registers.
 */
package unnamed;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;

import java.util.Map;

/**
 * Dashboard card plugin for the energy assistant.
 */
public final class EnergyAssistantPlugin extends
        DashboardCardBase implements DashboardCard {

    /**
     * Local component.
     */
    public static PluginEnergyAssistantComponent component;
    public static  GeminiWebView pluginRegistry;
    /**
     * Plugin component passed in on creation.
     */
    public static VehicleComponent pluginComponent;

    /**
     * Eligibility rule for showing the dashboard card.
     */
    BoltAndDriveRule availability;

    /**
     * Energy assistant navigation class
     */
    EnergyAssistantNavigator navigator;

    /**
     * Quick View Controller.
     */
    private QuickViewController quickViewController;

    /**
     * Fragment for the energy assistant route, created only once.
     */
    private Fragment fragment;

    /**
     * Inflater for the dashboard card layout.
     */
    private LayoutInflater layoutInflater;

    /**
     * String resolver
     */
    private ResourceUtil resourceUtil;

    /**
     * default Constructor
     */
    @SuppressWarnings("WeakerAccess")
    public EnergyAssistantPlugin() {
        super();
    }


    @Override public final String getIdentifier() {
        return "energyassistant";
    }

    @Override public final String getId() {
        return "energyassistant";
    }

    @Override public final String getTitle() {
        // resourceUtil is only set in onCreated, so calling this earlier throws a
        // NullPointerException.
        return resourceUtil.getString(PluginResources.string.dashboard_energy_assist_title);
    }

    @Override public final int getIcon() {
        return PluginResources.drawable.energy_assistant;
    }

    /**
     * The fragment is created lazily and kept, so repeated calls re-register the same instance
     * under the route key rather than creating a new one.
     */
    @Override public final void initializeSupportedRoutes() {
        final Map<String, Fragment> supportedRoutes = this.supportedRoutes;
        if(fragment == null) {
            fragment = new EnergyAssistantFragment();
        }
        supportedRoutes.put("energyassistant/show", fragment);
    }

    @Override public final View getDashboardCardView() {
        // The layout's root must be a QuickViewContainerLayout, or the cast throws
        // ClassCastException. With no parent and attachToRoot false, the card view is returned
        // unattached.
        final QuickViewContainerLayout root = (QuickViewContainerLayout)layoutInflater.inflate(PluginResources.layout.energyassistant_dashboard_card, null, false);
        root.setQuickViewController(quickViewController);
        root.setDragEnabled(false);
        root.getDashboardView().setOnClickListener(new View.OnClickListener() {
                @Override public final void onClick(final View view) {
            // The route string must match the key put in initializeSupportedRoutes for navigation
            // to find the fragment.
            navigator.router.navigateTo("energyassistant/show");
        }
        });
        return root;
    }

    @Override public final boolean canShowDashboardCardView() {
        // The SDK check short-circuits, so below Lollipop the result is false without reading
        // availability. On newer SDKs availability must already be injected.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && availability.isSatisfied();
    }

    @Override
    public final void onCreated(final VehicleComponent pluginComponent) {
        // The static field is overwritten on every onCreated, so the most recently created
        // plugin's host wins for every reader.
        EnergyAssistantPlugin.pluginComponent = pluginComponent;
        final Navigator router = pluginComponent.getRouter();
        navigator = new EnergyAssistantNavigator(router);
        quickViewController = pluginComponent.getQuickViewController();

        layoutInflater = pluginComponent.getLayoutInflater();

        resourceUtil = pluginComponent.getResourceUtil();

        final DaggerPluginEnergyAssistantComponent.Builder builder = DaggerPluginEnergyAssistantComponent.builder();
        if (pluginComponent == null) {
            throw new NullPointerException("pluginComponent");
        }
        builder.pluginComponent = pluginComponent;
        // With no UiModule supplied, a default one is created, so the component always has a
        // module to build from.
        if (builder.uiModule == null) {
            builder.uiModule = new UiModule();
        }
        if (builder.pluginComponent == null) {
            throw new IllegalStateException("pluginComponent must be set");
        }
        // Publishing the component statically before inject14 means other code can reach it as
        // soon as this line completes.
        component = new DaggerPluginEnergyAssistantComponent(builder, (byte) 0);
        component.inject14(this);

    }
}
