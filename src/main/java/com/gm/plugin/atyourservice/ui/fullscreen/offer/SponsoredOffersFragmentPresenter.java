/*
 * Drives the sponsored-offers screen: it shows the offers already held by AysDataHelper, listens
 * for location updates and fetches fresh offers for a new location, and sends offer clicks to
 * tracking and the detail screen. onResume opens a fresh subscription container, shows cached
 * offers and starts location updates. Each accepted location triggers an SDK fetch whose result is
 * shown by rereading the cache. onStop undoes the location setup. The View interface is what the
 * fragment implements so the presenter can toggle progress, offers and the no-results message.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.offer;

import android.location.Location;

import com.gm.gemini.model.Account;
import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.plugin.atyourservice.AysBaseFragmentPresenterView;
import com.gm.plugin.atyourservice.AysBaseSubscriptionFragmentPresenter;
import com.gm.plugin.atyourservice.R;
import com.gm.plugin.atyourservice.data.AysSdkHelper;
import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.ui.DriverDistractionView;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;
import com.gm.plugin.atyourservice.ui.fullscreen.NoResultsMessageView;
import com.gm.plugin.atyourservice.ui.util.AysCompositeSubscription;
import com.gm.plugin.atyourservice.ui.util.DriverDistractionPromptUtil;

import java.util.List;

import rx.functions.Action1;
import unnamed.LocationFinder;
import unnamed.Navigator;
import unnamed.ObservableUtils;
import unnamed.VehicleDataService;

public class SponsoredOffersFragmentPresenter extends AysBaseSubscriptionFragmentPresenter implements LocationFinder.LocationListener {
    public static final int MAX_FEATURED_OFFER_INDEX = 5;
    private final AysDataHelper aysDataHelper;
    private final AysSdkHelper aysSdkHelper;
    private final VehicleDataService dataSource;
    private DriverDistractionPromptUtil driverDistractionPromptUtil;
    private final LocationFinder locationFinder;
    private ObservableUtils rxUtil;
    private final Navigator router;
    private View view;
    private final TrackingUtil trackingUtil;

    /**
     * Combines the base presenter view, the driver distraction prompt and the no-results message
     * with the offer-specific calls below.
     */
    public interface View extends AysBaseFragmentPresenterView, DriverDistractionView, NoResultsMessageView {
        void hideProgressDialog();

        void showOffers(List<Offer> list);

        void showProgressDialog();
    }

    @Override
    public String getItemId() {
        return null;
    }

    @Override
    public String getItemType() {
        return null;
    }

    @Override
    public String getSource() {
        return "sponsored_offers";
    }

    /**
     * All collaborators arrive through the constructor; trackingUtil is both passed to the base
     * class and kept here for trackOffer.
     */
    public SponsoredOffersFragmentPresenter(Navigator router, LocationFinder locationFinder,
                                            VehicleDataService dataSource, AysDataHelper aysDataHelper,
                                            TrackingUtil trackingUtil, AysSdkHelper aysSdkHelper,
                                            ObservableUtils rxUtil, DriverDistractionPromptUtil driverDistractionPromptUtil) {
        super(trackingUtil);
        this.aysSdkHelper = aysSdkHelper;
        this.router = router;
        this.locationFinder = locationFinder;
        this.dataSource = dataSource;
        this.aysDataHelper = aysDataHelper;
        this.trackingUtil = trackingUtil;
        this.rxUtil = rxUtil;
        this.driverDistractionPromptUtil = driverDistractionPromptUtil;
    }

    /**
     * Keeps a reference typed as this View, since the base only holds the base view type and the
     * offer-specific calls need this one.
     */
    public void setView(View view) {
        super.setView(view);
        this.view = view;
    }

    @Override
    public void noLocationReceived() {
    }

    private void showNoResultsMessageView() {
        this.view.showNoResultsMessageView(R.string.message_text_ays_no_offers_available);
    }

    /**
     * A fetch starts only when cacheSponsoredOffersFragmentLocation returns true; otherwise the
     * location is ignored and nothing is shown or hidden.
     */
    @Override
    public void onLocationReceived(Location location) {
        if (this.aysDataHelper.cacheSponsoredOffersFragmentLocation(location)) {
            this.view.showProgressDialog();
            // The subscription goes into the container made in onResume, so onResume must run
            // before locations arrive; the transformer sets the threads the work and callbacks run
            // on.
            addSubscription(this.aysSdkHelper.getSponsoredOffers(location).compose(ObservableUtils.schedulersTransformer()).subscribe(new Action1<List<Offer>>() {
                @Override
                public void call(List<Offer> sponsoredOffersList) {
                    // The emitted list is not shown directly; the screen is redrawn from whatever
                    // aysDataHelper.getSponsoredOffers returns.
                    SponsoredOffersFragmentPresenter.this.view.hideProgressDialog();
                    SponsoredOffersFragmentPresenter.this.getAndShowCachedOffers();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // On failure the progress dialog is closed and the no-offers message replaces
                    // the list.
                    SponsoredOffersFragmentPresenter.this.view.hideProgressDialog();
                    SponsoredOffersFragmentPresenter.this.showNoResultsMessageView();
                }
            }));
        }
    }

    public void onActivityCreated() {
        if (this.driverDistractionPromptUtil.shouldShowPrompt()) {
            this.view.showDriverDistractionLegalPrompt();
        }
    }

    /**
     * Order matters: the new container must exist before location updates start, because a
     * location callback adds its fetch to it. Cached offers appear at once, before any location.
     */
    public void onResume() {
        this.aysCompositeSubscription = new AysCompositeSubscription();
        getAndShowCachedOffers();
        setUpForLocationUpdates();
    }

    /**
     * A null or empty cache shows the no-offers message; otherwise the message is hidden before
     * the list is shown.
     */
    public void getAndShowCachedOffers() {
        List<Offer> sponsoredOffers = this.aysDataHelper.getSponsoredOffers();
        if (sponsoredOffers == null || sponsoredOffers.isEmpty()) {
            showNoResultsMessageView();
            return;
        }
        this.view.hideNoResultsMessageView();
        this.view.showOffers(sponsoredOffers);
    }

    private void setUpForLocationUpdates() {
        this.locationFinder.listener = this;
        this.locationFinder.setCountryCode(getAccountCountryCode());
        this.locationFinder.requestUpdates(true);
    }

    /**
     * Yields null when no account is stored; that null is passed on to the location finder as the
     * country code.
     */
    private String getAccountCountryCode() {
        Account account = this.dataSource.getAccount();
        return account != null ? account.getCountryCode() : null;
    }

    /**
     * Tracks first, then stores the clicked offer and resets the point of interest in
     * AysDataHelper before navigating to the detail route.
     */
    public void onOfferRowClicked(Offer offer, int offerIndex) {
        trackOffer(offer, offerIndex);
        this.aysDataHelper.setOffer(offer);
        this.aysDataHelper.resetPoi();
        this.router.navigateTo("atyourservice/showOfferDetail");
    }

    @Override
    public void onStop() {
        // Undoes setUpForLocationUpdates by resetting the finder and detaching this listener, and
        // closes any progress dialog left open by a fetch still running.
        this.locationFinder.reset();
        this.locationFinder.listener = null;
        this.view.hideProgressDialog();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Featured tracking applies only to featured offers at index 5 or below; for example index 3
     * featured uses the featured call, while index 6 featured or any non-featured offer uses the
     * plain click call.
     */
    private void trackOffer(Offer offer, int offerIndex) {
        if (offerIndex > 5 || !offer.isFeatured()) {
            this.trackingUtil.trackOfferClick(offer);
        } else {
            this.trackingUtil.trackFeaturedOfferFromListClick(offer);
        }
    }
}
