package com.gm.plugin.atyourservice.ui.fullscreen.detail.poi;

import com.gm.onstar.remote.offers.sdk.api.model.POI;
import com.gm.onstar.remote.offers.sdk.api.model.Tracking;
import com.gm.onstar.remote.offers.sdk.api.model.UserData;
import com.gm.onstar.remote.offers.sdk.interfaces.AccountDetailsProvider;
import com.gm.plugin.atyourservice.data.TrackingUtil;
import com.gm.plugin.atyourservice.data.UserProfileHelper;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;
import com.gm.plugin.atyourservice.ui.fullscreen.detail.DeepLinkInfoBlockPresenter;
import com.gm.plugin.atyourservice.ui.util.AysAndroidSystemUtil;

import java.util.Locale;

import rx.Subscription;
import rx.functions.Action1;
import unnamed.BusWrapper;
import unnamed.EventBus;
import unnamed.ObservableUtils;
import unnamed.PhoneNumberFormatter;
import unnamed.SessionManager;

/**
 * Presenter of a place's main block: its name, address, distance and phone number, directions to
 * it where the vehicle can take destinations, the favourite button and the place's link buttons.
 * Showing a place is reported on the bus, from where the plugin sends it to the offer service.
 */
public class PoiDetailInfoBlockPresenter extends DeepLinkInfoBlockPresenter {
    private final AysDataHelper aysDataHelper;
    private final SessionManager sendToNavigationSupportedEntitlement;
    private final UserProfileHelper userProfileHelper;
    private final PhoneNumberFormatter phoneNumberFormatter;
    private final AysAndroidSystemUtil aysAndroidSystemUtil;
    private final TrackingUtil trackingUtil;
    private final EventBus eventBus;
    private View view;
    private POI poi;
    private Subscription favoriteSubscription;
    private Subscription profileSubscription;

    public interface View {
        void setImage(String url);

        void setName(String name);

        void setAddress(String address);

        void setDistance(String distance);

        void showPhoneNumber(String phoneNumber);

        void showDirectionsButton();

        void setFavorite(boolean favorite);

        void clearDynamicButtons();

        void addDynamicButton(String linkText, String linkUri, String packageName);

        void confirmPhoneCall(String phoneNumber);

        void showProgressDialog();

        void hideProgressDialog();
    }

    /**
     * The account details provider is accepted for the component that passes it; the block does
     * not need it.
     */
    public PoiDetailInfoBlockPresenter(AysDataHelper aysDataHelper, SessionManager sendToNavigationSupportedEntitlement,
                                       UserProfileHelper userProfileHelper, AccountDetailsProvider accountDetailsProvider,
                                       PhoneNumberFormatter phoneNumberFormatter, AysAndroidSystemUtil aysAndroidSystemUtil,
                                       TrackingUtil trackingUtil, EventBus eventBus, BusWrapper scheduleServiceRouter) {
        super(scheduleServiceRouter);
        this.aysDataHelper = aysDataHelper;
        this.sendToNavigationSupportedEntitlement = sendToNavigationSupportedEntitlement;
        this.userProfileHelper = userProfileHelper;
        this.phoneNumberFormatter = phoneNumberFormatter;
        this.aysAndroidSystemUtil = aysAndroidSystemUtil;
        this.trackingUtil = trackingUtil;
        this.eventBus = eventBus;
    }

    public void setView(View view) {
        this.view = view;
    }

    /** Shows the place picked last; nothing when there is none. */
    public void showPoi() {
        poi = aysDataHelper.getPoi();
        if (poi == null) {
            return;
        }
        view.setImage(poi.logoUrl);
        view.setName(poi.name);
        view.setAddress(poi.city != null ? poi.address + ", " + poi.city : poi.address);
        view.setDistance(aysDataHelper.getDistanceText(poi.distance));
        if (poi.phone != null && !poi.phone.isEmpty()) {
            view.showPhoneNumber(formatPhoneNumber(poi.phone));
        }
        if (sendToNavigationSupportedEntitlement.isEntitled()) {
            view.showDirectionsButton();
        }
        view.setFavorite(userProfileHelper.isPoiFavorite(poi.id));
        // The user's profile may not have been read yet (e.g. when opened from a dashboard alert).
        profileSubscription = userProfileHelper.getUserProfile(false).compose(ObservableUtils.<UserData>schedulersTransformer())
                .subscribe(new Action1<UserData>() {
                    @Override
                    public void call(UserData userData) {
                        view.setFavorite(userProfileHelper.isPoiFavorite(poi.id));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The button keeps the state shown.
                    }
                });
        view.clearDynamicButtons();
        setDynamicButtons(poi.deepLinks);
        eventBus.post(new Tracking.Builder().setAction("impression").setItemType(TrackingUtil.ITEM_POI).setItemId(poi.id).setSource("poi_detail").build());
    }

    /** The number as written in the user's country; as given when it cannot be read. */
    private String formatPhoneNumber(String phoneNumber) {
        try {
            return phoneNumberFormatter.formatNationalNumber(phoneNumber, Locale.getDefault().getCountry());
        } catch (Exception e) {
            return phoneNumber;
        }
    }

    public void onPhoneNumberClicked() {
        view.confirmPhoneCall(poi.phone);
    }

    public void onPhoneCallConfirmed(String phoneNumber) {
        aysAndroidSystemUtil.callNumber(phoneNumber);
    }

    /** Opens the phone's map with directions to the place. */
    public void onDirectionsClicked() {
        aysAndroidSystemUtil.openNativeMapWithWalkingDirections(poi.latitude, poi.longitude);
    }

    /** Marks the place as a favourite, or unmarks it when it was one. */
    public void onFavoriteClicked() {
        final boolean favorite = !userProfileHelper.isPoiFavorite(poi.id);
        view.showProgressDialog();
        trackingUtil.trackSaveClick(TrackingUtil.ITEM_POI, poi.id, favorite);
        favoriteSubscription = userProfileHelper.setPoiFavorite(poi.id, favorite).compose(ObservableUtils.<UserData>schedulersTransformer())
                .subscribe(new Action1<UserData>() {
                    @Override
                    public void call(UserData userData) {
                        view.hideProgressDialog();
                        view.setFavorite(userProfileHelper.isPoiFavorite(poi.id));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideProgressDialog();
                    }
                });
    }

    public void onDetached() {
        if (profileSubscription != null) {
            profileSubscription.unsubscribe();
            profileSubscription = null;
        }
        if (favoriteSubscription != null) {
            favoriteSubscription.unsubscribe();
            favoriteSubscription = null;
        }
    }

    @Override
    public void addDynamicButton(String linkText, String linkUri, String packageName) {
        view.addDynamicButton(linkText, linkUri, packageName);
    }

    /** Opens the app the link is for, or its store page when it is not installed. */
    @Override
    public void openApplication(String linkText, String packageName) {
        if (packageName != null && !packageName.isEmpty()) {
            aysAndroidSystemUtil.openAppOrStore(linkText, packageName);
        } else {
            aysAndroidSystemUtil.openApplication(linkText);
        }
    }

    @Override
    public void startPhoneCall(String phoneNumber) {
        view.confirmPhoneCall(phoneNumber);
    }

    @Override
    public void openUrl(String linkText) {
        aysAndroidSystemUtil.openWebView(linkText);
    }

    @Override
    public void trackDynamicButtonClick(String linkText) {
        trackingUtil.trackDynamicButtonClick(TrackingUtil.ITEM_POI, poi != null ? poi.id : null, linkText);
    }
}
