/*
 * Dashboard card for vehicle service, and onCreated must run first. It stores the router, quick
 * view controller, resource util and inflater from the plugin component, builds the
 * VehicleServiceComponent and publishes it in the static component field. It then injects the
 * card's auth, locale and rule fields. getDashboardCardView, canShowDashboardCardView and getTitle
 * rely on those fields, and the fragments reach the same component through the static field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;

public final class VehicleServiceDashboardCard extends DashboardCardBase {
    /**
     * Static, so every fragment that calls VehicleServiceDashboardCard.component.inject shares it.
     * It stays null until the first onCreated, and each later onCreated replaces it.
     */
    public static VehicleServiceInjector component;
    /**
     * Set in onCreated, not by injection.
     */
    RouterHolder2 routerHolder;
    AuthState featureToggles;
    LocaleProvider accountManager;
    EuropeanDriverRule vehicleServiceAvailability;
    EuropeanPersonalDriverSecondRule ocsdkPolicy;
    EuropeanPersonalDriverRule dealerPolicy;
    private QuickViewController quickViewController;
    private ResourceUtil resourceUtil;
    private LayoutInflater layoutInflater;

    @Override
    public final void onCreated(VehicleComponent pluginComponent) {
        Navigator router = pluginComponent.getRouter();
        this.quickViewController = pluginComponent.getQuickViewController();
        this.routerHolder = new RouterHolder2(router);
        this.resourceUtil = pluginComponent.getResourceUtil();
        this.layoutInflater = pluginComponent.getLayoutInflater();
        // The builder is filled by hand: pluginComponent is required, and module falls back to a
        // new ServicesModule when unset.
        VehicleServiceComponent.Builder builder = VehicleServiceComponent.builder();
        if (pluginComponent == null) {
            throw new NullPointerException("pluginComponent");
        }
        builder.pluginComponent = pluginComponent;
        if (builder.module == null) {
            builder.module = new ServicesModule();
        }
        if (builder.pluginComponent == null) {
            throw new IllegalStateException("pluginComponent must be set");
        }
        // The builder must be complete before the component is created. The injection right after
        // fills featureToggles, accountManager and the rule fields that canShowDashboardCardView
        // reads.
        component = new VehicleServiceComponent(builder, (byte) 0);
        component.inject(this);
    }

    @Override
    public final View getDashboardCardView() {
        // Inflated without a parent, so the caller attaches the returned view.
        QuickViewContainerLayout quickViewContainerLayout = (QuickViewContainerLayout) this.layoutInflater.inflate(ResourceIds2.LayoutIds.vehicle_service_dashboard_card, null, false);
        quickViewContainerLayout.setQuickViewController(this.quickViewController);
        quickViewContainerLayout.setDragEnabled(false);
        // Tapping the card's dashboard view opens a new VehicleServiceFragment through the router
        // captured in onCreated.
        quickViewContainerLayout.getDashboardView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                VehicleServiceDashboardCard.this.routerHolder.router.navigateTo(new VehicleServiceFragment());
            }
        });
        return quickViewContainerLayout;
    }

    /**
     * Shown only for an authenticated user whose locale country passes the
     * EuropeanPersonalDriverSecondRule or the EuropeanPersonalDriverRule. Example: an
     * authenticated user whose country only the second rule allows gives true; an unauthenticated
     * user gives false without the locale being read.
     */
    @Override
    public final boolean canShowDashboardCardView() {
        if (this.featureToggles.isAuthenticated()) {
            boolean isVehicleServiceAllowed;
            String country = this.accountManager.getLocale().getCountry();
            if (this.ocsdkPolicy.isAllowed(country) || this.dealerPolicy.isAllowed(country)) {
                isVehicleServiceAllowed = true;
            } else {
                isVehicleServiceAllowed = false;
            }
            if (isVehicleServiceAllowed) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each call stores new fragment instances under the four route keys.
     */
    @Override
    public final void initializeSupportedRoutes() {
        this.supportedRoutes.put("vehicle-service_offers/show", new OfferListFragment());
        this.supportedRoutes.put("service_reminders/show", new ServiceRemindersFragment());
        this.supportedRoutes.put("vehicle-service/show", new VehicleServiceFragment());
        this.supportedRoutes.put("offer-detail/show", new OfferDetailFragment2());
    }

    @Override
    public final String getIdentifier() {
        return "vehicle-service";
    }

    @Override
    public final String getTitle() {
        return this.resourceUtil.getString(ResourceIds2.StringIds.dashboard_label_title_vehicle_service);
    }

    @Override
    public final int getIcon() {
        return ResourceIds2.DrawableIds.card_schedule_service;
    }
}
