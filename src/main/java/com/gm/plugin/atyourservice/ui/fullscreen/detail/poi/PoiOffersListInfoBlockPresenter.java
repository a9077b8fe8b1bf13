/*
 * Fetches the offers for the place held in AysDataHelper and hands them to a View, and turns an
 * offer tap into tracking, shared-state updates and navigation. loadOffers keeps its subscription
 * so that onDetached can cancel it. setView must be called before a fetch completes, because both
 * callbacks use view. An empty list and an error both end in showNoOffers.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.poi;

import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.onstar.remote.offers.sdk.api.model.POI;
import com.gm.plugin.atyourservice.data.AysSdkHelper;
import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import unnamed.Navigator;
import unnamed.ObservableUtils;

/**
 * Presenter of a place's offers: fetches them and opens the one tapped, without the button to
 * the offer's places, since the user comes from one.
 */
public class PoiOffersListInfoBlockPresenter {
    private final AysDataHelper aysDataHelper;
    private final Navigator router;
    private final AysSdkHelper aysSdkHelper;
    private final TrackingUtil trackingUtil;
    /**
     * Set through setView and null until then.
     */
    private View view;
    /**
     * The fetch under way, kept only so that onDetached can cancel it.
     */
    private Subscription subscription;

    public interface View {
        void showOffers(List<Offer> offers);

        void showNoOffers();
    }

    public PoiOffersListInfoBlockPresenter(AysDataHelper aysDataHelper, Navigator router, AysSdkHelper aysSdkHelper, TrackingUtil trackingUtil) {
        this.aysDataHelper = aysDataHelper;
        this.router = router;
        this.aysSdkHelper = aysSdkHelper;
        this.trackingUtil = trackingUtil;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void loadOffers() {
        POI poi = aysDataHelper.getPoi();
        // With no selected place nothing is fetched, and the view shows neither a list nor the
        // message.
        if (poi == null) {
            return;
        }
        // The ObservableUtils transformer is composed in before subscribe, so the scheduling it
        // sets applies to both callbacks below.
        subscription = aysSdkHelper.getOffersForPoi(poi.id).compose(ObservableUtils.<List<Offer>>schedulersTransformer())
                .subscribe(new Action1<List<Offer>>() {
                    @Override
                    public void call(List<Offer> offers) {
                        // An empty list is reported as the no-offers message rather than as an
                        // empty list.
                        if (offers.isEmpty()) {
                            view.showNoOffers();
                        } else {
                            view.showOffers(offers);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed fetch is shown the same way as an empty one, and the error
                        // itself is dropped.
                        view.showNoOffers();
                    }
                });
    }

    public void onOfferClicked(Offer offer) {
        trackingUtil.trackOfferClick(offer);
        // The offer and the flag are stored before navigateTo, so the shared state is in place
        // when the route is taken.
        aysDataHelper.setOffer(offer);
        aysDataHelper.setHideFindLocation();
        router.navigateTo("atyourservice/showOfferDetail");
    }

    public void onDetached() {
        if (subscription != null) {
            subscription.unsubscribe();
            // Cleared so that a second call does nothing.
            subscription = null;
        }
    }
}
