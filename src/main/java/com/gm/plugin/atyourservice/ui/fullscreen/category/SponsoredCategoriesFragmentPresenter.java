/*
 * Loads and shows the offers and places of the category held in AysDataHelper. onResume checks for
 * a category, sets the title, shows a spinner and asks LocationFinder for a position.
 * onLocationReceived then fetches offers and places together and shows them, or the no-results
 * message; noLocationReceived and fetch errors lead to that message too. Taps store the chosen
 * item in AysDataHelper before navigating to its detail screen. setView must come before onResume,
 * since every callback writes to the view.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.category;

import android.location.Location;

import com.gm.gemini.model.Account;
import com.gm.onstar.remote.offers.sdk.api.model.Category;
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
import rx.functions.Func2;
import unnamed.LocationFinder;
import unnamed.Navigator;
import unnamed.ObservableUtils;
import unnamed.StringResourceProvider;
import unnamed.VehicleDataService;

/**
 * Presenter of a category: the offers and the places of the category picked near the user,
 * fetched once the phone's location is known.
 */
public class SponsoredCategoriesFragmentPresenter extends AysBaseSubscriptionFragmentPresenter implements LocationFinder.LocationListener {
    private final Navigator router;
    private final LocationFinder locationFinder;
    private final VehicleDataService dataSource;
    private final AysDataHelper aysDataHelper;
    private final StringResourceProvider resourceUtil;
    private final AysSdkHelper aysSdkHelper;
    private final TrackingUtil trackingUtil;
    /**
     * Kept here with the narrower type so the category callbacks can be called; setView also
     * passes it to the base presenter.
     */
    private View view;

    public interface View extends AysBaseFragmentPresenterView, NoResultsMessageView {
        void setTitle(String title);

        void showOffers(List<Offer> offers);

        void showPois(List<POI> pois);

        void showProgressDialog();

        void hideProgressDialog();
    }

    public SponsoredCategoriesFragmentPresenter(Navigator router, LocationFinder locationFinder, VehicleDataService dataSource,
                                                AysDataHelper aysDataHelper, StringResourceProvider resourceUtil,
                                                AysSdkHelper aysSdkHelper, TrackingUtil trackingUtil) {
        super(trackingUtil);
        this.router = router;
        this.locationFinder = locationFinder;
        this.dataSource = dataSource;
        this.aysDataHelper = aysDataHelper;
        this.resourceUtil = resourceUtil;
        this.aysSdkHelper = aysSdkHelper;
        this.trackingUtil = trackingUtil;
    }

    public void setView(View view) {
        super.setView(view);
        this.view = view;
    }

    public void onResume() {
        // A new subscription container on each resume, so fetches started after this resume are
        // added to it.
        aysCompositeSubscription = new AysCompositeSubscription();
        Category category = aysDataHelper.getCategory();
        // Without a category nothing can be loaded, so the screen goes back at once, before it
        // touches the view or requests a location.
        if (category == null) {
            router.handleBackPressed();
            return;
        }
        view.setTitle(resourceUtil.getString(R.string.ays_label_category_title, category.name));
        view.showProgressDialog();
        // The listener is set before updates are requested, so the result of this request reaches
        // this presenter.
        locationFinder.listener = this;
        Account account = dataSource.getAccount();
        // With no account the country code passed on is null.
        locationFinder.setCountryCode(account != null ? account.getCountryCode() : null);
        locationFinder.requestUpdates(false);
    }

    /**
     * Fetches the category's offers and places together and shows both once both came.
     */
    @Override
    public void onLocationReceived(Location location) {
        String categoryId = aysDataHelper.getCategory().id;
        // zip waits until both fetches have emitted and then emits one result; if either fails,
        // the error handler runs instead.
        addSubscription(Observable.zip(aysSdkHelper.getOffersForCategory(location, categoryId), aysSdkHelper.getMerchantsForCategory(location, categoryId),
                new Func2<List<Offer>, List<POI>, Boolean>() {
                    @Override
                    public Boolean call(List<Offer> offers, List<POI> pois) {
                        // True when either list has items, so 0 offers and 3 places still counts
                        // as found, and the offer list is shown empty.
                        return !offers.isEmpty() || !pois.isEmpty();
                    }
                }).compose(ObservableUtils.<Boolean>schedulersTransformer()).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean found) {
                view.hideProgressDialog();
                if (found) {
                    view.hideNoResultsMessageView();
                    // The lists shown are read back from aysDataHelper, not taken from the zipped
                    // results, which only decide between found and not found.
                    view.showOffers(aysDataHelper.getOffersForCategory());
                    view.showPois(aysDataHelper.getMerchantsForCategory());
                } else {
                    showNoResults();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A failed fetch looks to the user the same as an empty category.
                view.hideProgressDialog();
                showNoResults();
            }
        }));
    }

    @Override
    public void noLocationReceived() {
        // Without a position nothing is fetched, so the spinner goes and the no-results message
        // shows.
        view.hideProgressDialog();
        showNoResults();
    }

    private void showNoResults() {
        view.showNoResultsMessageView(R.string.message_text_ays_no_offers_available);
    }

    public void onOfferClicked(Offer offer) {
        trackingUtil.trackOfferClick(offer);
        aysDataHelper.setOffer(offer);
        // The stored place is cleared so the offer detail screen does not show a place picked
        // earlier.
        aysDataHelper.resetPoi();
        router.navigateTo("atyourservice/showOfferDetail");
    }

    public void onPoiClicked(POI poi) {
        // Place clicks carry this screen's source; offer clicks are tracked by offer alone.
        trackingUtil.trackPoiClick(poi, getSource());
        aysDataHelper.setPoi(poi);
        router.navigateTo("atyourservice/showPoiDetail");
    }

    @Override
    public void onStop() {
        // Updates stop and the listener is cleared, so a location arriving after stop does not
        // start a fetch.
        locationFinder.reset();
        locationFinder.listener = null;
        view.hideProgressDialog();
        super.onStop();
    }

    @Override
    public String getSource() {
        // Tags the impressions of both lists and the tracked place clicks with this screen.
        return "sponsored_categories";
    }

    @Override
    public String getItemId() {
        Category category = aysDataHelper.getCategory();
        // Null when no category is held, as in the case where onResume goes back at once.
        return category != null ? category.id : null;
    }

    @Override
    public String getItemType() {
        return TrackingUtil.ITEM_CATEGORY;
    }
}
