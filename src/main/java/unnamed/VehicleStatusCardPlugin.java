/*
 * Dashboard card for vehicle status. It builds the card view around VehicleStatusPresenter,
 * decides whether and how the card shows, and maps route strings to full-screen fragments. Its
 * collaborators are fields filled by VehicleStatusComponent.inject, which onCreated calls after
 * building the component, so onCreated has to run before any card method that reads them. The
 * upsell and isBevBoltOrAmpera checks here line up with the presenter's own gating of its title.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;
import com.gm.plugin.vehicle_status.ui.card.VehicleStatusDashboardCardView;

public final class VehicleStatusCardPlugin extends DashboardCardBase implements DashboardCard {
    /**
     * Public and static, so the most recently built component is reachable from outside the
     * plugin; each onCreated call replaces it.
     */
    public static VehicleStatusComponent component;
    VehicleStatusNavigation navigation;
    VehicleStatusPresenter presenter;
    QuickViewController quickViewController;
    LayoutInflater layoutInflater;
    EvFeature evFeature;
    ResourceUtil stringProvider;
    UpsellFeature upsellFeature;
    BoltOrAmperaRule subscription;
    VehicleServiceBase styleFeature;

    @Override
    public final View getDashboardCardView() {
        // Inflated with a null root, so the layout_* attributes on the layout's root element are
        // not turned into layout params here.
        QuickViewContainerLayout quickViewContainerLayout = (QuickViewContainerLayout) this.layoutInflater.inflate(R.layout.vehicle_status_dashboard_card, null, false);
        quickViewContainerLayout.setQuickViewController(this.quickViewController);
        VehicleStatusDashboardCardView dashboardView = (VehicleStatusDashboardCardView) quickViewContainerLayout.getDashboardView();
        dashboardView.setPresenter(this.presenter);
        dashboardView.setOnClickListener(new DashboardCardClickListener(this));
        // Shows the upgrade label under exactly the condition in which
        // VehicleStatusPresenter.shouldShow is false, so the presenter never overwrites this
        // title.
        if (this.upsellFeature.shouldShowUpsell() && !this.subscription.isBevBoltOrAmpera()) {
            dashboardView.setTitleDetail(R.string.global_label_upgrade_now);
        }
        return quickViewContainerLayout;
    }

    @Override
    public final String getTitle() {
        return this.stringProvider.getString(R.string.dashboard_vehicle_status_title);
    }

    @Override
    public final String getIdentifier() {
        return "vehicle-status";
    }

    @Override
    public final int getIcon() {
        return R.drawable.card_status;
    }

    @Override
    public final int getDashboardCardStyle() {
        // Uses the brand style when styleFeature is satisfied and the base class style otherwise.
        return !this.styleFeature.isSatisfied() ? super.getDashboardCardStyle() : R.attr.brandDashboardCard;
    }

    @Override
    protected final void initializeSupportedRoutes() {
        // Each route key maps to a fragment instance created at this call.
        this.supportedRoutes.put("vehiclestatus/show", new VehicleStatusFragment());
        this.supportedRoutes.put("vehiclestatus/showUpsellOnStarPlans", new UriLoadFragment());
        this.supportedRoutes.put("vehiclestatus/showViewChargeSettings", new ViewChargeSettingsFragment());
        this.supportedRoutes.put("vehiclestatus/showChargeSettings", new ChargeSettingsFragment());
        this.supportedRoutes.put("vehiclestatus/showChangeChargeModeSettings", new ChangeChargeModeFragment());
        this.supportedRoutes.put("vehiclestatus/showNotificationSettings", new NotificationSettingsFragment());
        this.supportedRoutes.put("vehiclestatus/showEditEvNotificationContactInfo", new EditContactDetailsFragment());
        this.supportedRoutes.put("vehiclestatus/showEditChargeRate", new EditChargeRateFragment());
    }

    @Override
    public final boolean canShowDashboardCardView() {
        // The card shows if any one of the three checks passes; isBevBoltOrAmpera is tested first.
        return this.subscription.isBevBoltOrAmpera() || this.evFeature.isEnabled() || this.upsellFeature.shouldShowUpsell();
    }

    @Override
    public final void onCreated(VehicleComponent vehicleComponent) {
        super.onCreated(vehicleComponent);
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        if (vehicleComponent == null) {
            throw new NullPointerException("pluginComponent");
        }
        builder.accountModule = vehicleComponent;
        // A default VehicleStatusModule is created when the builder has none.
        if (builder.appModule == null) {
            builder.appModule = new VehicleStatusModule();
        }
        if (builder.accountModule == null) {
            throw new IllegalStateException("pluginComponent must be set");
        }
        VehicleStatusComponent vehicleStatusComponent = new AppComponentImpl2(builder, (byte) 0);
        component = vehicleStatusComponent;
        vehicleStatusComponent.inject(this);
    }
}
