/*
 * A plugin that maps logon route names to fragment classes and builds its
 * DaggerLogonPluginComponent in onCreated, injecting its own fields from it. Those fields drive a
 * dashboard card that posts a LoginRequestEvent when tapped, and decide whether the card may be
 * shown.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.plugin_common_resources.DashboardCardView;

public final class LogonPlugin extends AbstractPluginRoutes {
    /**
     * Replaced on each onCreated call, so it holds the component from the most recent plugin
     * creation.
     */
    public static LogonPluginComponent component;
    LogonEventBusWrapper logonEventBusWrapper;
    LayoutInflater layoutInflater;
    AppSettings cardEligibility;
    FullConnectionRegionRule regionConfig;

    @Override
    public final void onCreated(VehicleComponent pluginComponent) {
        DaggerLogonPluginComponent.Builder builder = DaggerLogonPluginComponent.builder();
        if (pluginComponent == null) {
            throw new NullPointerException("pluginComponent");
        }
        builder.pluginComponent = pluginComponent;
        if (builder.pluginComponent == null) {
            throw new IllegalStateException("pluginComponent must be set");
        }
        (component = new DaggerLogonPluginComponent(builder, (byte) 0)).injectLogonPlugin(this);
    }

    @Override
    protected final void initializeSupportedRoutes() {
        supportedRoutesMap.put("logon/show", LogonFragment.class);
        supportedRoutesMap.put("logon/showPin", PinFragment.class);
        // The create-account and help routes both resolve to UriLoadFragment.
        supportedRoutesMap.put("logon/showCreateAccount", UriLoadFragment.class);
        supportedRoutesMap.put("logon/showHelp", UriLoadFragment.class);
    }

    @Override
    public final View getDashboardCardView() {
        // Needs layoutInflater, so getDashboardCardView must not run before onCreated has injected
        // this plugin.
        DashboardCardView dashboardCardView = (DashboardCardView) layoutInflater.inflate(AppResources.layout.logon_dashboard_card, null, false);
        dashboardCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                logonEventBusWrapper.eventBus.post(new LoginRequestEvent());
            }
        });
        return dashboardCardView;
    }

    @Override
    public final boolean canShowDashboardCardView() {
        // Short-circuits: regionConfig.isSatisfied() is evaluated only when
        // cardEligibility.isEnabled() is true, and both fields must already be injected.
        return cardEligibility.isEnabled() && regionConfig.isSatisfied();
    }
}
