/*
 * Reads the open offer from AysDataHelper and pushes its fields into the View. Two subscriptions
 * keep the save state current: one refreshes it after the user profile is read, the other applies
 * a user's save or unsave. Link handling comes from DeepLinkInfoBlockPresenter, whose hooks are
 * overridden here to route link buttons, app and web openings, phone calls and tracking to the
 * view or to system helpers. setView must be called before showOffer or any click handler.
 * onDetached cancels both subscriptions so that no callback reaches a detached view.
 */
package com.gm.plugin.atyourservice.ui.fullscreen.detail.offer;

import com.gm.onstar.remote.offers.sdk.api.model.MoreInformationItem;
import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.onstar.remote.offers.sdk.api.model.UserData;
import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.data.UserProfileHelper;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.DeepLinkInfoBlockPresenter;
import com.gm.plugin.atyourservice.ui.util.AysAndroidSystemUtil;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import unnamed.BusWrapper;
import unnamed.Navigator;
import unnamed.ObservableUtils;

/**
 * Presenter of the offer's main block: what the offer gives, its merchant, its nearest place, the
 * save button and the buttons of the offer's links.
 */
public class OfferDetailInfoBlockPresenter extends DeepLinkInfoBlockPresenter {
    private final Navigator router;
    private final AysDataHelper aysDataHelper;
    private final UserProfileHelper userProfileHelper;
    private final TrackingUtil trackingUtil;
    private final AysAndroidSystemUtil aysAndroidSystemUtil;
    /**
     * Set through setView; every View call in this class assumes it is not null.
     */
    private View view;
    /**
     * Replaced on each showOffer, with null when no offer is open; click handlers and callbacks
     * read this field, not a copy.
     */
    private Offer offer;
    private Subscription saveSubscription;
    private Subscription profileSubscription;

    public interface View {
        void setImage(String url);

        void setTitle(String title);

        void setMerchantName(String merchantName);

        void setNearbyLocation(String name, String distance);

        void hideNearbyLocation();

        void hideFindLocationButton();

        void setSaved(boolean saved);

        void clearDynamicButtons();

        void addDynamicButton(String linkText, String linkUri, String packageName);

        void setMoreInformation(List<MoreInformationItem> items);

        void confirmPhoneCall(String phoneNumber);

        void showProgressDialog();

        void hideProgressDialog();
    }

    public OfferDetailInfoBlockPresenter(Navigator router, AysDataHelper aysDataHelper, UserProfileHelper userProfileHelper,
                                         TrackingUtil trackingUtil, AysAndroidSystemUtil aysAndroidSystemUtil, BusWrapper scheduleServiceRouter) {
        super(scheduleServiceRouter);
        this.router = router;
        this.aysDataHelper = aysDataHelper;
        this.userProfileHelper = userProfileHelper;
        this.trackingUtil = trackingUtil;
        this.aysAndroidSystemUtil = aysAndroidSystemUtil;
    }

    public void setView(View view) {
        this.view = view;
    }

    /**
     * Shows the offer whose details are open; nothing when there is none.
     */
    public void showOffer() {
        offer = aysDataHelper.getOffer();
        if (offer == null) {
            return;
        }
        // With no data block, an empty Offer.Data is used so the view calls below do not
        // dereference null.
        Offer.Data data = offer.data != null ? offer.data : new Offer.Data();
        // The picture falls back to the merchant icon: with imageUrl null and merchantIcon set,
        // the icon is loaded.
        view.setImage(data.imageUrl != null ? data.imageUrl : data.merchantIcon);
        view.setTitle(data.title);
        view.setMerchantName(data.merchantName);
        if (data.nearbyPOI != null) {
            view.setNearbyLocation(data.nearbyPOI.name, aysDataHelper.getDistanceText(data.nearbyPOI.distance));
        } else {
            view.hideNearbyLocation();
        }
        if (aysDataHelper.shouldHideFindLocation()) {
            view.hideFindLocationButton();
        }
        // Shows the save state already known so the button is right at once; the subscription
        // below may correct it after the profile has been read.
        view.setSaved(userProfileHelper.isOfferSaved(offer.id));
        // The user's profile may not have been read yet (e.g. when opened from a dashboard alert).
        profileSubscription = userProfileHelper.getUserProfile(false).compose(ObservableUtils.<UserData>schedulersTransformer())
                .subscribe(new Action1<UserData>() {
                    @Override
                    public void call(UserData userData) {
                        // Reads the saved state again from the helper rather than from userData.
                        view.setSaved(userProfileHelper.isOfferSaved(offer.id));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The button keeps the state shown.
                    }
                });
        // Removes the buttons of any offer shown earlier, so setDynamicButtons only adds this
        // offer's links.
        view.clearDynamicButtons();
        setDynamicButtons(data.deepLinks);
        if (data.moreInformation != null && !data.moreInformation.isEmpty()) {
            view.setMoreInformation(data.moreInformation);
        }
    }

    /** Lists the places where the offer can be redeemed. */
    public void onFindLocationClicked() {
        aysDataHelper.setLocationsOffer(offer);
        router.navigateTo("atyourservice/showSponsoredLocations");
    }

    /** Saves the offer for the user, or forgets it when it was saved. */
    public void onSaveClicked() {
        if (offer == null) {
            return;
        }
        // The action is the opposite of the current state: for a saved offer, save is false and
        // the offer is removed.
        final boolean save = !userProfileHelper.isOfferSaved(offer.id);
        view.showProgressDialog();
        // Tracked before the request, with the intended action, so a request that fails is still
        // counted.
        trackingUtil.trackSaveClick(TrackingUtil.ITEM_OFFER, offer.id, save);
        saveSubscription = userProfileHelper.setOfferSaved(offer.id, save).compose(ObservableUtils.<UserData>schedulersTransformer())
                .subscribe(new Action1<UserData>() {
                    @Override
                    public void call(UserData userData) {
                        view.hideProgressDialog();
                        // Reads the state back from the helper instead of trusting save, so the
                        // label matches what the helper now holds.
                        view.setSaved(userProfileHelper.isOfferSaved(offer.id));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideProgressDialog();
                    }
                });
    }

    public void onPhoneCallConfirmed(String phoneNumber) {
        aysAndroidSystemUtil.callNumber(phoneNumber);
    }

    public void onDetached() {
        if (profileSubscription != null) {
            profileSubscription.unsubscribe();
            profileSubscription = null;
        }
        if (saveSubscription != null) {
            saveSubscription.unsubscribe();
            saveSubscription = null;
        }
    }

    @Override
    public void addDynamicButton(String linkText, String linkUri, String packageName) {
        // Overrides the superclass hook by forwarding each link button to the view, which keeps
        // its address and package.
        view.addDynamicButton(linkText, linkUri, packageName);
    }

    /** Opens the app the link is for, or its store page when it is not installed. */
    @Override
    public void openApplication(String linkText, String packageName) {
        // A null or empty package opens the link by linkText alone; any other package goes through
        // openAppOrStore.
        if (packageName != null && !packageName.isEmpty()) {
            aysAndroidSystemUtil.openAppOrStore(linkText, packageName);
        } else {
            aysAndroidSystemUtil.openApplication(linkText);
        }
    }

    @Override
    public void startPhoneCall(String phoneNumber) {
        // The call is not placed here: the view asks for confirmation first, and on consent
        // onPhoneCallConfirmed dials.
        view.confirmPhoneCall(phoneNumber);
    }

    @Override
    public void openUrl(String linkText) {
        aysAndroidSystemUtil.openWebView(linkText);
    }

    @Override
    public void trackDynamicButtonClick(String linkText) {
        // When no offer is loaded, the click is tracked with a null id.
        trackingUtil.trackDynamicButtonClick(TrackingUtil.ITEM_OFFER, offer != null ? offer.id : null, linkText);
    }
}
