/*
 * Shows featured offers in two steps. initialize first shows any non-empty list from
 * AysDataHelper.getFeaturedOffers, then registers with the LocationFinder and requests updates.
 * Each location received starts a fetch whose result is passed to the view. When the fetch fails
 * or no location comes, the no-offers message appears only if that stored list is null or empty,
 * so offers already shown stay. onPause clears the finder's listener and cancels the fetch, and
 * setView must be called before initialize.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.infoblock.offer;

import android.location.Location;

import com.gm.gemini.model.Account;
import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.plugin.atyourservice.data.AysSdkHelper;
import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import unnamed.LocationFinder;
import unnamed.Navigator;
import unnamed.ObservableUtils;
import unnamed.VehicleDataService;

/**
 * Presenter of the featured offers block: the offers featured near the phone, fetched once its
 * location is known (those fetched before are shown meanwhile); "see all" lists every sponsored
 * offer near the user.
 */
public class FeaturedOfferInfoBlockPresenter implements LocationFinder.LocationListener {
    private final Navigator router;
    private final LocationFinder locationFinder;
    private final VehicleDataService dataSource;
    private final AysDataHelper aysDataHelper;
    private final TrackingUtil trackingUtil;
    private final AysSdkHelper aysSdkHelper;
    private View view;
    /**
     * The latest fetch; it is replaced on each location received and cancelled on pause.
     */
    private Subscription subscription;

    public interface View {
        void showOffers(List<Offer> offers);

        void showNoOffers();
    }

    public FeaturedOfferInfoBlockPresenter(Navigator router, LocationFinder locationFinder, VehicleDataService dataSource,
                                           AysDataHelper aysDataHelper, TrackingUtil trackingUtil, AysSdkHelper aysSdkHelper) {
        this.router = router;
        this.locationFinder = locationFinder;
        this.dataSource = dataSource;
        this.aysDataHelper = aysDataHelper;
        this.trackingUtil = trackingUtil;
        this.aysSdkHelper = aysSdkHelper;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void initialize() {
        List<Offer> cached = aysDataHelper.getFeaturedOffers();
        // Only a non-empty list is shown here; a null or empty one leaves the view unchanged until
        // a fetch result or the no-location callback arrives.
        if (cached != null && !cached.isEmpty()) {
            view.showOffers(cached);
        }
        // Registered before requestUpdates, so any location the request produces reaches this
        // presenter.
        locationFinder.listener = this;
        Account account = dataSource.getAccount();
        // A null account passes a null country code instead of failing.
        locationFinder.setCountryCode(account != null ? account.getCountryCode() : null);
        locationFinder.requestUpdates(false);
    }

    @Override
    public void onLocationReceived(Location location) {
        // A newer location cancels the fetch for an older one, so a stale result cannot arrive
        // after a newer list.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = aysSdkHelper.getFeaturedOffers(location).compose(ObservableUtils.<List<Offer>>schedulersTransformer())
                .subscribe(new Action1<List<Offer>>() {
                    @Override
                    public void call(List<Offer> offers) {
                        if (offers.isEmpty()) {
                            // An empty reply always shows the message, unlike the error path
                            // below, which checks the stored list first.
                            view.showNoOffers();
                        } else {
                            view.showOffers(offers);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error, a non-empty stored list is enough, so the message appears only
                        // when getFeaturedOffers gives nothing to show.
                        if (aysDataHelper.getFeaturedOffers() == null || aysDataHelper.getFeaturedOffers().isEmpty()) {
                            view.showNoOffers();
                        }
                    }
                });
    }

    @Override
    public void noLocationReceived() {
        // Same rule as a failed fetch: the message appears only when the stored featured list is
        // null or empty.
        if (aysDataHelper.getFeaturedOffers() == null || aysDataHelper.getFeaturedOffers().isEmpty()) {
            view.showNoOffers();
        }
    }

    public void onOfferClicked(Offer offer) {
        trackingUtil.trackFeaturedOfferClick(offer);
        aysDataHelper.setOffer(offer);
        // Calls resetPoi where the POI offers presenter calls setHideFindLocation, then takes the
        // same offer-detail route.
        aysDataHelper.resetPoi();
        router.navigateTo("atyourservice/showOfferDetail");
    }

    public void onSeeAllClicked() {
        router.navigateTo("atyourservice/showSponsoredOffers");
    }

    /** Stops looking for the location and drops a fetch under way. */
    public void onPause() {
        // The finder is reset and its listener cleared, so no location arriving after pause starts
        // a fetch.
        locationFinder.reset();
        locationFinder.listener = null;
        if (subscription != null) {
            subscription.unsubscribe();
            // Nulled so that the next onLocationReceived skips its cancel step for this one.
            subscription = null;
        }
    }
}
