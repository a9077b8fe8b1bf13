/*
 * Builds the dashboard card for the active smart alert and reports whether the card may be shown.
 * onCreated must run first: it builds an AysComponent from the host VehicleComponent, stores it in
 * the static component field, and injects the layout inflater, quick-view controller, card
 * visibility and smart-alert controller into this instance. getDashboardCardView inflates the
 * container layout. When the active alert is an OfferSmartAlert, it copies the offer into the card
 * view's presenter, posts an impression Tracking event, and hands the offer card to the quick
 * view's presenter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.core_plugins.ays_alert_code.AysCardQuickView;
import com.gm.gemini.core_plugins.ays_alert_code.AysCardView;
import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;
import com.gm.onstar.remote.offers.sdk.api.model.Tracking;

public final class AysAlertCardPlugin extends AbstractPluginRoutes {
    /**
     * Static, so it is shared by every instance of this plugin. Each onCreated call replaces it
     * with a new component.
     */
    public static AysInjector component;
    /**
     * The four fields below stay null until onCreated has run injectPlugin. Both dashboard methods
     * use them without checks.
     */
    LayoutInflater layoutInflater;
    QuickViewController quickViewController;
    CardVisibility cardVisibility;
    SmartAlertController smartAlertController;

    @Override
    protected final void initializeSupportedRoutes() {
    }

    /**
     * Returns a new view tree on every call. Passing a null parent to inflate means the layout
     * params come only from the layout's own root.
     */
    @Override
    public final View getDashboardCardView() {
        QuickViewContainerLayout quickViewContainerLayout = (QuickViewContainerLayout) this.layoutInflater.inflate(R.layout.plugin_ays_card_container, null, false);
        quickViewContainerLayout.setDragEnabled(true);
        quickViewContainerLayout.setQuickViewController(this.quickViewController);
        // The alert is read once here, so everything below works from one snapshot. Alerts of any
        // other type get the plain inflated layout with no offer bound.
        SmartAlert activeAlert = this.smartAlertController.getActiveAlert();
        if (activeAlert != null && activeAlert instanceof OfferSmartAlert) {
            OfferSmartAlert offerAlert = (OfferSmartAlert) activeAlert;
            // The presenter comes from the inflated card view itself, not from this plugin's
            // injected fields. Its view must already be set, because the lines below call it
            // directly.
            AysCardViewPresenter cardPresenter = ((AysCardView) quickViewContainerLayout.findViewById(R.id.dashboardCardView)).getAysCardViewPresenter();
            if (offerAlert != null) {
                OfferSmartAlert.OfferCard offerCard = offerAlert.card;
                if (offerCard != null) {
                    // Bind the offer to the card and report an impression
                    cardPresenter.offerId = offerCard.offerId;
                    cardPresenter.featured = offerCard.featured;
                    // A field is skipped when UrlUtils.isNullOrEmpty flags it, so that part of the
                    // view keeps whatever the layout gave it.
                    if (!UrlUtils.isNullOrEmpty(offerCard.merchantName)) {
                        cardPresenter.view.setMerchantName(offerCard.merchantName);
                    }
                    if (!UrlUtils.isNullOrEmpty(offerCard.merchantIcon)) {
                        cardPresenter.view.setMerchantIcon(offerCard.merchantIcon);
                    }
                    if (!UrlUtils.isNullOrEmpty(offerCard.offerText)) {
                        cardPresenter.view.setOfferText(offerCard.offerText);
                    }
                    if (cardPresenter.featured) {
                        cardPresenter.view.showFeaturedBadge();
                    }
                    OfferTracker offerTracker = cardPresenter.offerTracker;
                    String offerId = cardPresenter.offerId;
                    // The item type depends on the featured flag. For example, featured true gives
                    // "featured_offer" and false gives "offer". The event is posted to the
                    // tracker's eventBus right away, once per call of this method.
                    Tracking tracking = offerTracker.buildTracking("impression", OfferTracker.getItemType(cardPresenter.featured), offerId);
                    offerTracker.eventBus.post(tracking);
                }
            }
            ((AysCardQuickView) quickViewContainerLayout.findViewById(R.id.quickView)).getPresenter().offer = offerAlert.card;
        }
        return quickViewContainerLayout;
    }

    @Override
    public final boolean canShowDashboardCardView() {
        // Requires both an active alert of any type and a true visibility flag. The alert is
        // fetched again here, so it may differ from the one getDashboardCardView later binds.
        return this.smartAlertController.getActiveAlert() != null && this.cardVisibility.isVisible();
    }

    @Override
    public final void onCreated(VehicleComponent pluginComponent) {
        super.onCreated(pluginComponent);
        AysComponent.Builder builder = AysComponent.builder();
        // super.onCreated has already received the value, so a null argument reaches the parent
        // before this throws.
        if (pluginComponent == null) {
            throw new NullPointerException("pluginComponent");
        }
        builder.pluginComponent = pluginComponent;
        if (builder.pluginComponent == null) {
            throw new IllegalStateException("pluginComponent must be set");
        }
        // The byte argument only selects the package-visible constructor. injectPlugin must follow
        // immediately, so that the fields this class reads are filled before any dashboard call.
        component = new AysComponent(builder, (byte) 0);
        component.injectPlugin(this);
    }
}
