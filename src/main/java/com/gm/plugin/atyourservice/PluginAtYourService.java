/*
 * Dashboard plugin for At Your Service that, in onCreated, builds a Dagger component from the
 * vehicle component, stores it in a static field and injects itself. It maps route strings to the
 * fragments it can show, builds its dashboard card from the controller's layout and sends card
 * clicks to the controller. The card is shown only outside persisted demo mode and when the
 * feature is enabled or the upsell entitlement applies. onDestroy tells the smart-alert helper the
 * plugin is gone.
 */
package com.gm.plugin.atyourservice;

import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.plugin_common_resources.DashboardCardView;
import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;
import com.gm.plugin.atyourservice.data.AysSmartAlertHelper;
import com.gm.plugin.atyourservice.ui.fullscreen.AtYourServiceFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.AtYourServiceSettingsFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.category.SponsoredCategoriesFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.offer.OfferDetailFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.offer.SmartAlertOfferShim;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.poi.PoiDetailFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.location.FavoriteLocationsFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.location.SponsoredBrandsFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.location.SponsoredMerchantsFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.offer.SavedOffersFragment;
import com.gm.plugin.atyourservice.ui.fullscreen.offer.SponsoredOffersFragment;

import javax.inject.Inject;

import unnamed.AtYourServiceSettings;
import unnamed.DashboardCardBase;
import unnamed.DashboardCard;
import unnamed.DemoModeManager;
import unnamed.QuickViewController;
import unnamed.ResourceUtil;
import unnamed.UpsellAysEntitlement;
import unnamed.UriLoadFragment;
import unnamed.VehicleComponent;

public class PluginAtYourService extends DashboardCardBase implements DashboardCard {
    public static final String ATYOURSERVICE_SHOW_URI = "atyourservice/show";
    public static final String ATYOURSERVICE_SHOW_FAVORITE_LOCATIONS_URI = "atyourservice/showFavouriteLocations";
    public static final String ATYOURSERVICE_SHOW_OFFER_DETAIL_URI = "atyourservice/showOfferDetail";
    public static final String ATYOURSERVICE_SHOW_POI_DETAIL_URI = "atyourservice/showPoiDetail";
    public static final String ATYOURSERVICE_SHOW_SAVED_OFFERS_URI = "atyourservice/showSavedOffers";
    public static final String ATYOURSERVICE_SHOW_SPONSORED_CATEGORIES_URI = "atyourservice/showSponsoredCategories";
    public static final String ATYOURSERVICE_SHOW_SPONSORED_LOCATIONS_URI = "atyourservice/showSponsoredLocations";
    public static final String ATYOURSERVICE_SHOW_SPONSORED_MERCHANTS_URI = "atyourservice/showSponsoredMerchants";
    public static final String ATYOURSERVICE_SHOW_WEB_VIEW_URI = "atyourservice/showWebView";
    /**
     * Static so other classes reach the graph through getPluginAtYourServiceComponent; it is null
     * until onCreated runs and is replaced on each later onCreated.
     */
    private static PluginAtYourServiceComponent pluginAtYourServiceComponent;
    @Inject
    DemoModeManager authManager;
    @Inject
    AysSmartAlertHelper aysSmartAlertHelper;
    @Inject
    UpsellAysEntitlement upsellAysEntitlement;
    @Inject
    LayoutInflater inflater;
    @Inject
    PluginAtYourServiceController controller;
    @Inject
    QuickViewController quickViewController;
    @Inject
    AtYourServiceSettings aysEntitlement;
    @Inject
    ResourceUtil resourceUtil;

    @Override
    public void onCreated(VehicleComponent vehicleComponent) {
        super.onCreated(vehicleComponent);
        // The component must be built and inject this plugin before aysSmartAlertHelper is
        // touched, since that field is only filled by injection.
        pluginAtYourServiceComponent = DaggerPluginAtYourServiceComponent.builder().pluginComponent(vehicleComponent).build();
        pluginAtYourServiceComponent.inject(this);
        this.aysSmartAlertHelper.onPluginCreated();
    }

    /**
     * Keys are route strings: some use the public constants and others literal text, and the
     * sponsored-offers route has no constant at all.
     */
    protected void initializeSupportedRoutes() {
        // This literal equals ATYOURSERVICE_SHOW_URI, the route the controller navigates to on a
        // card click, so the two must stay in sync.
        this.supportedRoutes.put("atyourservice/show", new AtYourServiceFragment());
        this.supportedRoutes.put("atyourservice/showSponsoredOffers", new SponsoredOffersFragment());
        this.supportedRoutes.put(ATYOURSERVICE_SHOW_SPONSORED_LOCATIONS_URI, new SponsoredBrandsFragment());
        this.supportedRoutes.put(ATYOURSERVICE_SHOW_SPONSORED_CATEGORIES_URI, new SponsoredCategoriesFragment());
        this.supportedRoutes.put(ATYOURSERVICE_SHOW_SAVED_OFFERS_URI, new SavedOffersFragment());
        this.supportedRoutes.put(ATYOURSERVICE_SHOW_FAVORITE_LOCATIONS_URI, new FavoriteLocationsFragment());
        this.supportedRoutes.put(ATYOURSERVICE_SHOW_OFFER_DETAIL_URI, new OfferDetailFragment());
        this.supportedRoutes.put(ATYOURSERVICE_SHOW_POI_DETAIL_URI, new PoiDetailFragment());
        this.supportedRoutes.put(ATYOURSERVICE_SHOW_WEB_VIEW_URI, new UriLoadFragment());
        this.supportedRoutes.put("atyourservice/showSettings", new AtYourServiceSettingsFragment());
        this.supportedRoutes.put(ATYOURSERVICE_SHOW_SPONSORED_MERCHANTS_URI, new SponsoredMerchantsFragment());
        this.supportedRoutes.put("atyourservice/smartAlertDetail", new SmartAlertOfferShim());
    }

    public View getDashboardCardView() {
        // Inflated with no parent, so the root is not attached here; the layout's root must be a
        // QuickViewContainerLayout or the cast throws ClassCastException.
        QuickViewContainerLayout quickViewContainerLayout = (QuickViewContainerLayout) this.inflater.inflate(this.controller.getCardResource(), null, false);
        quickViewContainerLayout.setQuickViewController(this.quickViewController);
        DashboardCardView dashboardView = quickViewContainerLayout.getDashboardView();
        // When the upsell entitlement applies, the card's title detail shows the upgrade-now
        // label.
        if (this.upsellAysEntitlement.isEntitled()) {
            dashboardView.setTitleDetail(R.string.global_label_upgrade_now);
        }
        // The click listener goes on the inner dashboard view, not on the container that is
        // returned.
        setOnClickListener(dashboardView);
        return quickViewContainerLayout;
    }

    private void setOnClickListener(DashboardCardView dashboardCardView) {
        dashboardCardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PluginAtYourService.this.controller.onCardClicked();
            }
        });
    }

    public boolean canShowDashboardCardView() {
        // Demo mode wins: with demo mode persisted the result is false whatever the entitlements;
        // otherwise, for example, enabled=false and upsell=true gives true.
        return !this.authManager.isDemoModePersisted() && (this.aysEntitlement.isEnabled() || this.upsellAysEntitlement.isEntitled());
    }

    public String getIdentifier() {
        // Fixed identifier; it matches the prefix of every route key registered above.
        return "atyourservice";
    }

    public String getTitle() {
        // The title is resolved through the injected ResourceUtil, so it is only available after
        // onCreated.
        return this.resourceUtil.getString(R.string.dashboard_label_ays);
    }

    public int getIcon() {
        return R.drawable.card_atyourservice;
    }

    public void onDestroy() {
        super.onDestroy();
        // Super runs first, then the helper is told, mirroring the onPluginCreated call in
        // onCreated.
        this.aysSmartAlertHelper.onPluginDestroyed();
    }

    public static PluginAtYourServiceComponent getPluginAtYourServiceComponent() {
        return pluginAtYourServiceComponent;
    }
}
