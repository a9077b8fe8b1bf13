/*
 * Loads the user's favourite points of interest, adds each one's distance from the phone's last
 * known location, and hands them to the view. A tap stores the chosen place and opens the detail
 * route. onResume drives the load through an Rx subscription kept in the base class's composite.
 * setView must be called before onResume, since every path through onResume calls into the view.
 * getSource labels this screen for tracking, and no item id or type is reported.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.location;

import android.location.Location;

import com.gm.gemini.model.Account;
import com.gm.onstar.remote.offers.sdk.api.model.POI;
import com.gm.plugin.atyourservice.AysBaseFragmentPresenterView;
import com.gm.plugin.atyourservice.AysBaseSubscriptionFragmentPresenter;
import com.gm.plugin.atyourservice.R;
import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.data.UserProfileHelper;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;
import com.gm.plugin.atyourservice.ui.fullscreen.NoResultsMessageView;
import com.gm.plugin.atyourservice.ui.util.AysCompositeSubscription;

import java.util.List;

import rx.functions.Action1;
import unnamed.LocationFinder;
import unnamed.Navigator;
import unnamed.ObservableUtils;
import unnamed.VehicleDataService;

/**
 * Presenter of the favourite places: fetches the places the user marked, with their distance from
 * the phone where it is known, and opens the one tapped.
 */
public class FavoriteLocationsFragmentPresenter extends AysBaseSubscriptionFragmentPresenter {
    private final Navigator router;
    private final UserProfileHelper userProfileHelper;
    private final AysDataHelper aysDataHelper;
    private final TrackingUtil trackingUtil;
    private final LocationFinder locationFinder;
    private final VehicleDataService dataSource;
    /**
     * Held with this screen's View type, alongside the base class's copy, so the screen-specific
     * methods can be called on it.
     */
    private View view;

    public interface View extends AysBaseFragmentPresenterView, NoResultsMessageView {
        void showPois(List<POI> pois);

        void showProgressDialog();

        void hideProgressDialog();
    }

    public FavoriteLocationsFragmentPresenter(Navigator router, UserProfileHelper userProfileHelper, AysDataHelper aysDataHelper,
                                              TrackingUtil trackingUtil, LocationFinder locationFinder, VehicleDataService dataSource) {
        super(trackingUtil);
        this.router = router;
        this.userProfileHelper = userProfileHelper;
        this.aysDataHelper = aysDataHelper;
        this.trackingUtil = trackingUtil;
        this.locationFinder = locationFinder;
        this.dataSource = dataSource;
    }

    public void setView(View view) {
        super.setView(view);
        this.view = view;
    }

    /** Fetches the favourites each time the screen shows; none marked shows the message. */
    public void onResume() {
        // A fresh composite is made on every resume, before the early return, so addSubscription
        // below always has a container for this visit.
        aysCompositeSubscription = new AysCompositeSubscription();
        // The stored id list is checked first, so no request is made and no spinner is shown when
        // nothing is marked.
        if (userProfileHelper.getFavoritePoiIds().isEmpty()) {
            view.showNoResultsMessageView(R.string.message_text_ays_no_favorite_locations);
            return;
        }
        view.showProgressDialog();
        // The details are fetched through the schedulers transformer from ObservableUtils. Both
        // callbacks hide the spinner before they show anything.
        addSubscription(userProfileHelper.getFavoriteLocationDetails().compose(ObservableUtils.<List<POI>>schedulersTransformer())
                .subscribe(new Action1<List<POI>>() {
                    @Override
                    public void call(List<POI> pois) {
                        view.hideProgressDialog();
                        // The list can come back empty even when ids exist; that case gets the
                        // same message as having no favourites.
                        if (pois.isEmpty()) {
                            view.showNoResultsMessageView(R.string.message_text_ays_no_favorite_locations);
                        } else {
                            // Distances are written into the POI objects before the list reaches
                            // the view, so the view receives them already filled in.
                            setDistances(pois);
                            view.hideNoResultsMessageView();
                            view.showPois(pois);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error is shown as the no-favourites message, and the throwable
                        // itself is dropped.
                        view.hideProgressDialog();
                        view.showNoResultsMessageView(R.string.message_text_ays_no_favorite_locations);
                    }
                }));
    }

    /** Gives each place its distance in kilometres from where the phone last was, if known. */
    private void setDistances(List<POI> pois) {
        // The account may be null, in which case the location lookup gets a null country code.
        Account account = dataSource.getAccount();
        Location location = locationFinder.lastKnown(account != null ? account.getCountryCode() : null);
        // With no last known location the method returns early and every distance keeps the value
        // it already had.
        if (location == null) {
            return;
        }
        // A single one-element array is reused for every place, because Location.distanceBetween
        // writes the distance in metres into results[0].
        float[] metres = new float[1];
        for (POI poi : pois) {
            Location.distanceBetween(location.getLatitude(), location.getLongitude(), poi.latitude, poi.longitude, metres);
            // Converts metres to kilometres: for example, 2350.0 m becomes 2.35.
            poi.distance = metres[0] / 1000d;
        }
    }

    public void onPoiClicked(POI poi) {
        // The click is tracked first, then the place is stored in aysDataHelper, so it is already
        // stored when the detail route opens.
        trackingUtil.trackPoiClick(poi, getSource());
        aysDataHelper.setPoi(poi);
        router.navigateTo("atyourservice/showPoiDetail");
    }

    @Override
    public void onStop() {
        // Hides the spinner in case the fetch is still running when the screen stops.
        view.hideProgressDialog();
        super.onStop();
    }

    @Override
    public String getSource() {
        return "favorite_locations";
    }

    @Override
    public String getItemId() {
        // No single item belongs to this list screen, so tracking receives null for both the item
        // id and the item type.
        return null;
    }

    @Override
    public String getItemType() {
        return null;
    }
}
