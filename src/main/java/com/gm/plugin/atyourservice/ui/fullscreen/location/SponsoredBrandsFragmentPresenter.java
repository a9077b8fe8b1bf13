/*
 * Shows the sponsored places of the offer stored in aysDataHelper or, when no offer is stored,
 * those of the stored merchant. onResume titles the screen, shows the spinner and requests a
 * location with this object as the listener. The fetch starts only in onLocationReceived;
 * noLocationReceived shows the no-locations message instead. onStop resets the finder and clears
 * its listener, so the finder stops holding this presenter once the screen stops. The tracking
 * item id and type follow the same rule: the offer comes before the merchant.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.location;

import android.location.Location;

import com.gm.gemini.model.Account;
import com.gm.onstar.remote.offers.sdk.api.model.Merchant;
import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.onstar.remote.offers.sdk.api.model.POI;
import com.gm.plugin.atyourservice.AysBaseFragmentPresenterView;
import com.gm.plugin.atyourservice.AysBaseSubscriptionFragmentPresenter;
import com.gm.plugin.atyourservice.R;
import com.gm.plugin.atyourservice.data.AysSdkHelper;
import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;
import com.gm.plugin.atyourservice.ui.fullscreen.NoResultsMessageView;
import com.gm.plugin.atyourservice.ui.util.AysCompositeSubscription;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import unnamed.LocationFinder;
import unnamed.Navigator;
import unnamed.ObservableUtils;
import unnamed.VehicleDataService;

/**
 * Presenter of the sponsored places near the user: those of the offer whose places were asked
 * for, else those of the merchant picked. The places are fetched once the phone's location is
 * known.
 */
public class SponsoredBrandsFragmentPresenter extends AysBaseSubscriptionFragmentPresenter implements LocationFinder.LocationListener {
    private final Navigator router;
    private final LocationFinder locationFinder;
    private final VehicleDataService dataSource;
    private final AysDataHelper aysDataHelper;
    private final AysSdkHelper aysSdkHelper;
    private final TrackingUtil trackingUtil;
    /**
     * Held with this screen's View type, alongside the base class's copy, so setTitle and the list
     * methods can be called.
     */
    private View view;

    public interface View extends AysBaseFragmentPresenterView, NoResultsMessageView {
        void setTitle(String title);

        void showPois(List<POI> pois);

        void showProgressDialog();

        void hideProgressDialog();
    }

    public SponsoredBrandsFragmentPresenter(Navigator router, LocationFinder locationFinder, VehicleDataService dataSource,
                                            AysDataHelper aysDataHelper, AysSdkHelper aysSdkHelper, TrackingUtil trackingUtil) {
        super(trackingUtil);
        this.router = router;
        this.locationFinder = locationFinder;
        this.dataSource = dataSource;
        this.aysDataHelper = aysDataHelper;
        this.aysSdkHelper = aysSdkHelper;
        this.trackingUtil = trackingUtil;
    }

    public void setView(View view) {
        super.setView(view);
        this.view = view;
    }

    public void onResume() {
        // A fresh composite is made on every resume, before the early return, so addSubscription
        // in the location callback has a container.
        aysCompositeSubscription = new AysCompositeSubscription();
        Offer offer = aysDataHelper.getLocationsOffer();
        Merchant merchant = aysDataHelper.getMerchant();
        // With neither an offer nor a merchant stored there is nothing to show, so the screen
        // backs out at once without setting a title or showing the spinner.
        if (offer == null && merchant == null) {
            router.handleBackPressed();
            return;
        }
        // The offer wins when both are stored. Its title comes from offer.data and is null when
        // data is null. merchant cannot be null on the other branch, because the check above ruled
        // out both being null.
        view.setTitle(offer != null ? (offer.data != null ? offer.data.merchantName : null) : merchant.name);
        view.showProgressDialog();
        // The listener is attached before updates are requested, so either location callback
        // reaches this presenter.
        locationFinder.listener = this;
        Account account = dataSource.getAccount();
        // With no account the finder gets a null country code.
        locationFinder.setCountryCode(account != null ? account.getCountryCode() : null);
        locationFinder.requestUpdates(false);
    }

    @Override
    public void onLocationReceived(Location location) {
        // The offer is read again at callback time instead of being carried over from onResume.
        // When no offer is stored, the stored merchant's id is used.
        Offer offer = aysDataHelper.getLocationsOffer();
        Observable<List<POI>> pois = offer != null
                ? aysSdkHelper.getOfferSponsoredLocations(location, offer.id)
                : aysSdkHelper.getMerchantSponsoredLocations(location, aysDataHelper.getMerchant().id);
        // The subscription joins the composite. Both callbacks hide the spinner first, and an
        // empty list is treated the same as no results.
        addSubscription(pois.compose(ObservableUtils.<List<POI>>schedulersTransformer()).subscribe(new Action1<List<POI>>() {
            @Override
            public void call(List<POI> pois) {
                view.hideProgressDialog();
                if (pois.isEmpty()) {
                    showNoResults();
                } else {
                    view.hideNoResultsMessageView();
                    view.showPois(pois);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Any error is shown as the no-locations message, and the throwable is dropped.
                view.hideProgressDialog();
                showNoResults();
            }
        }));
    }

    @Override
    public void noLocationReceived() {
        // With no location nothing is fetched; the spinner is hidden and the screen shows the same
        // message as for an empty result.
        view.hideProgressDialog();
        showNoResults();
    }

    private void showNoResults() {
        view.showNoResultsMessageView(R.string.message_text_ays_no_locations_available);
    }

    public void onPoiClicked(POI poi) {
        trackingUtil.trackPoiClick(poi, getSource());
        aysDataHelper.setPoi(poi);
        router.navigateTo("atyourservice/showPoiDetail");
    }

    @Override
    public void onStop() {
        // The location request is reset and the listener cleared before the spinner is hidden and
        // the base class stops.
        locationFinder.reset();
        locationFinder.listener = null;
        view.hideProgressDialog();
        super.onStop();
    }

    @Override
    public String getSource() {
        return "sponsored_locations";
    }

    @Override
    public String getItemId() {
        Offer offer = aysDataHelper.getLocationsOffer();
        Merchant merchant = aysDataHelper.getMerchant();
        // The offer id takes precedence, then the merchant id; the result is null when neither is
        // stored.
        return offer != null ? offer.id : merchant != null ? merchant.id : null;
    }

    @Override
    public String getItemType() {
        // Any stored offer gives ITEM_OFFER; otherwise the type is ITEM_MERCHANT, even when no
        // merchant is stored either.
        return aysDataHelper.getLocationsOffer() != null ? TrackingUtil.ITEM_OFFER : TrackingUtil.ITEM_MERCHANT;
    }
}
