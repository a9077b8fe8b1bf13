package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.plugin_common_resources.DashboardCardView;
import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;

/**
 * The key fob dashboard card ("key-fob") and the routes of its screens: keyfob/show, the remote
 * commands, and keyfob/showHelp, their help page. Creating it also refreshes the launcher
 * shortcuts for the remote commands.
 */
public final class KeyFobDashboardPlugin extends DashboardCardBase implements DashboardCard {
    /**
     * Set in onCreated. The key fob screens, quick view and help page read it to inject themselves.
     */
    public static KeyFobComponent component;

    ServiceAvailabilityCondition serviceAvailability;
    BoltOrAmperaRule boltOrAmperaRule;
    LayoutInflater layoutInflater;
    VehicleServiceBase vehicleServiceBase;
    ShortcutController shortcutController;
    QuickViewController quickViewController;
    ResourceUtil resourceUtil;
    ChargeControlService chargeControl;

    @Override
    protected final void initializeSupportedRoutes() {
        supportedRoutes.put("keyfob/show", new KeyFobFragment());
        supportedRoutes.put("keyfob/showHelp", new RemoteExplanationFragment());
    }

    @Override
    public final View getDashboardCardView() {
        final QuickViewContainerLayout layout = (QuickViewContainerLayout) this.layoutInflater.inflate(
                R.layout.key_fob_dashboard_card, null, false);
        layout.setQuickViewController(this.quickViewController);
        final DashboardCardView dashboardView = layout.getDashboardView();
        dashboardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                KeyFobDashboardPlugin.this.shortcutController.eventBus.navigateTo("keyfob/show");
            }
        });
        return layout;
    }

    /**
     * Shown while remote commands are available for the selected vehicle.
     */
    @Override
    public final boolean canShowDashboardCardView() {
        return this.serviceAvailability.isSatisfied();
    }

    @Override
    public final String getIdentifier() {
        return "key-fob";
    }

    @Override
    public final String getTitle() {
        return this.resourceUtil.getString(R.string.dashboard_key_fob_title);
    }

    @Override
    public final int getIcon() {
        return R.drawable.key_fob_lock;
    }

    @Override
    public final void onCreated(final VehicleComponent pluginComponent) {
        final VehicleAppComponent.Builder builder = VehicleAppComponent.builder();
        builder.appModule = pluginComponent;
        KeyFobDashboardPlugin.component = new VehicleAppComponent(builder, (byte) 0);
        KeyFobDashboardPlugin.component.inject(this);
        pluginComponent.getEventBus().post(new ShortcutRefreshEvent());
    }
}
