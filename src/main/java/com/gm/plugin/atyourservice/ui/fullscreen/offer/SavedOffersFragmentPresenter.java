/*
 * Loads the user's saved offers and routes a tapped one to its detail screen. onResume checks the
 * saved offer ids first; if there are some, it shows a spinner and subscribes to the offer
 * details, adding the subscription to a composite created fresh for that resume. A result or an
 * error hides the spinner and then shows either the list or the no-saved-offers message. A tap
 * records a tracking event, stores the offer in the shared AysDataHelper and calls resetPoi on it
 * before navigating. setView must come before onResume, because every branch uses the view.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.offer;

import com.gm.onstar.remote.offers.sdk.api.model.Offer;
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
import unnamed.Navigator;
import unnamed.ObservableUtils;

/**
 * Presenter of the saved offers: fetches the offers the user saved and opens the one tapped.
 */
public class SavedOffersFragmentPresenter extends AysBaseSubscriptionFragmentPresenter {
    private final Navigator router;
    private final UserProfileHelper userProfileHelper;
    private final AysDataHelper aysDataHelper;
    private final TrackingUtil trackingUtil;
    /**
     * Typed as this presenter's View so the list and spinner callbacks are available; the base
     * class receives the same object through super.setView.
     */
    private View view;

    public interface View extends AysBaseFragmentPresenterView, NoResultsMessageView {
        void showOffers(List<Offer> offers);

        void showProgressDialog();

        void hideProgressDialog();
    }

    public SavedOffersFragmentPresenter(Navigator router, UserProfileHelper userProfileHelper, AysDataHelper aysDataHelper, TrackingUtil trackingUtil) {
        super(trackingUtil);
        this.router = router;
        this.userProfileHelper = userProfileHelper;
        this.aysDataHelper = aysDataHelper;
        this.trackingUtil = trackingUtil;
    }

    public void setView(View view) {
        super.setView(view);
        this.view = view;
    }

    /** Fetches the saved offers each time the screen shows; none saved shows the message. */
    public void onResume() {
        // A new composite is created on each resume and assigned before the empty check, so it
        // exists even when no request is made.
        aysCompositeSubscription = new AysCompositeSubscription();
        // When no ids are saved, the details request is skipped entirely and no spinner is shown.
        if (userProfileHelper.getSavedOfferIds().isEmpty()) {
            view.showNoResultsMessageView(R.string.message_text_ays_no_saved_offers);
            return;
        }
        view.showProgressDialog();
        addSubscription(userProfileHelper.getSavedOfferDetails().compose(ObservableUtils.<List<Offer>>schedulersTransformer())
                .subscribe(new Action1<List<Offer>>() {
                    @Override
                    public void call(List<Offer> offers) {
                        // The list callback and the error callback both hide the spinner first, so
                        // whichever one runs, the spinner goes away.
                        view.hideProgressDialog();
                        if (offers.isEmpty()) {
                            view.showNoResultsMessageView(R.string.message_text_ays_no_saved_offers);
                        } else {
                            view.hideNoResultsMessageView();
                            view.showOffers(offers);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error shows the same no-saved-offers message as an empty result, with
                        // no separate error text.
                        view.hideProgressDialog();
                        view.showNoResultsMessageView(R.string.message_text_ays_no_saved_offers);
                    }
                }));
    }

    public void onOfferRowClicked(Offer offer) {
        trackingUtil.trackOfferClick(offer);
        aysDataHelper.setOffer(offer);
        aysDataHelper.resetPoi();
        router.navigateTo("atyourservice/showOfferDetail");
    }

    @Override
    public void onStop() {
        view.hideProgressDialog();
        super.onStop();
    }

    @Override
    public String getSource() {
        return "saved_offers";
    }

    @Override
    public String getItemId() {
        return null;
    }

    @Override
    public String getItemType() {
        return null;
    }
}
