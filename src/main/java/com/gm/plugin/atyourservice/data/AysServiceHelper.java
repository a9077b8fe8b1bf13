/*
 * Wraps the remote offers SDK for the plugin and returns its Observables mostly unchanged. Most
 * fetch calls are routed through addErrorHandlerToObservable, which moves delivery to the Android
 * main thread. On failure it shows an error dialog through the DialogPresenter while still passing
 * the error on to the subscriber. The featured-merchant, featured-category and configuration
 * calls, the profile and vehicle state updates, and tracking return the SDK stream untouched, so
 * they neither switch threads nor show a dialog. getErrorMessageId chooses which of three string
 * resources the dialog shows.
 */
package com.gm.plugin.atyourservice.data;

import com.gm.onstar.remote.offers.sdk.AysSdk;
import com.gm.onstar.remote.offers.sdk.api.OTPResult;
import com.gm.onstar.remote.offers.sdk.api.model.Category;
import com.gm.onstar.remote.offers.sdk.api.model.Merchant;
import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.onstar.remote.offers.sdk.api.model.POI;
import com.gm.onstar.remote.offers.sdk.api.model.ShareOffer;
import com.gm.onstar.remote.offers.sdk.api.model.Tracking;
import com.gm.onstar.remote.offers.sdk.api.model.UserData;
import com.gm.onstar.remote.offers.sdk.api.model.VehicleState;
import com.gm.onstar.remote.offers.sdk.api.model.preferences.Preferences;
import com.gm.onstar.remote.offers.sdk.client.error.RemoteAPIServiceException;
import com.gm.onstar.remote.offers.sdk.response.ServiceErrorResponse;
import com.gm.onstar.remote.offers.sdk.response.UserProfileState;
import com.gm.onstar.remote.offers.sdk.util.Channel;
import com.gm.plugin.atyourservice.R;

import java.util.List;

import unnamed.NotificationHandlerType;
import unnamed.DialogPresenter;
import unnamed.NotificationContent;
import rx.Observable;
import unnamed.AndroidSchedulers;
import rx.functions.Action1;

public class AysServiceHelper {
    private final AysSdk aysSdk;
    private final DialogPresenter geminiNotificationManager;

    public AysServiceHelper(AysSdk aysSdk, DialogPresenter geminiNotificationManager) {
        this.aysSdk = aysSdk;
        this.geminiNotificationManager = geminiNotificationManager;
    }

    /**
     * observeOn comes before doOnError, so the handler runs on the main thread, where the dialog
     * is dispatched. doOnError does not consume the error, so subscribers still receive onError
     * after dispatch is called.
     */
    private <T> Observable<T> addErrorHandlerToObservable(Observable<T> observable) {
        return observable.observeOn(AndroidSchedulers.mainThread()).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                // Only the message resource is set on the builder. The content is wrapped in
                // AysNotificationContent with the ERROR handler type, whose dialog has a single OK
                // button.
                NotificationContent.Builder builder = new NotificationContent.Builder();
                builder.messageResId = getErrorMessageId(e);
    
                NotificationContent notificationContent = builder.build();
                AysNotificationContent content = new AysNotificationContent(notificationContent, NotificationHandlerType.ERROR);
                geminiNotificationManager.dispatch(content, false);
            }
        });
    }

    /**
     * Maps a failure to a message resource. Any throwable that is not a RemoteAPIServiceException,
     * or one without a response, gets label_error_710_1. A socketTimeout response gets
     * label_error_710_2, and an unexpectedResponse gets label_error_710_3.
     */
    private int getErrorMessageId(Throwable e) {
        int errorResId;
        if (e instanceof RemoteAPIServiceException) {
            ServiceErrorResponse errorResponse = ((RemoteAPIServiceException) e).getResponse();
            if (errorResponse == null) {
                errorResId = R.string.label_error_710_1;
            } else {
                switch (errorResponse.errorType) {
                    // Connection timeouts, socket timeouts and network errors share one message;
                    // every error type not listed falls to the default.
                    case connectTimeout:
                    case networkError:
                    case socketTimeout:
                        errorResId = R.string.label_error_710_2;
                        break;
                    case unexpectedResponse:
                        errorResId = R.string.label_error_710_3;
                        break;
                    default:
                        errorResId = R.string.label_error_710_1;
                        break;
                }
            }
        } else {
            errorResId = R.string.label_error_710_1;
        }
        return errorResId;
    }
    
    public Observable<OTPResult> getOtpData() {
        return addErrorHandlerToObservable(aysSdk.getOTPData());
    }

    public Observable<UserData> getUserProfile() {
        return addErrorHandlerToObservable(aysSdk.getUserProfile());
    }

    public Observable<List<Offer>> getFeaturedOffers(double lat, double lng) {
        return addErrorHandlerToObservable(aysSdk.getFeaturedOffers(lat, lng));
    }

    public Observable<List<Offer>> getAllFeaturedOffers(double lat, double lng) {
        return addErrorHandlerToObservable(aysSdk.getAllFeaturedOffers(lat, lng));
    }

    public Observable<List<POI>> getClosestPoiForOffer(double lat, double lng, String offerId) {
        return addErrorHandlerToObservable(aysSdk.getClosestPoiForOffer(lat, lng, offerId));
    }

    public Observable<List<Offer>> getOffersWithCategoryId(double lat, double lng, String id) {
        return addErrorHandlerToObservable(aysSdk.getOffersWithCategoryId(lat, lng, id));
    }

    public Observable<List<POI>> getPoisWithCategoryId(double lat, double lng, String id) {
        return addErrorHandlerToObservable(aysSdk.getPoisWithCategoryId(lat, lng, id));
    }

    public Observable<List<POI>> getPoisWithMerchantId(double lat, double lng, String merchantId) {
        return addErrorHandlerToObservable(aysSdk.getPoisWithMerchantId(lat, lng, merchantId));
    }

    public Observable<List<Offer>> getOffersForPoi(String id) {
        return addErrorHandlerToObservable(aysSdk.getOffersForPoi(id));
    }

    public Observable<UserData> setUserProfilePreferences(Preferences request) {
        return addErrorHandlerToObservable(aysSdk.setUserProfilePreferences(request));
    }

    public Observable<List<POI>> getPois(List<String> poiIds) {
        return addErrorHandlerToObservable(aysSdk.getPois(poiIds));
    }

    public Observable<Object> shareOffer(String offerId, ShareOffer offer) {
        return addErrorHandlerToObservable(aysSdk.shareOffer(offerId, offer));
    }

    public Observable<Offer> getOffer(String offerId) {
        return addErrorHandlerToObservable(aysSdk.getOffer(offerId));
    }

    /**
     * No error handler here. Errors from this stream, and from the two methods below, reach the
     * subscriber without the main-thread switch and show no dialog.
     */
    public Observable<Merchant> getFeaturedMerchants(Observable<OTPResult> otpResultObservable) {
        return aysSdk.getFeaturedMerchants(otpResultObservable);
    }

    public Observable<Category> getFeaturedCategories(Observable<OTPResult> otpResultObservable) {
        return aysSdk.getFeaturedCategories(otpResultObservable);
    }

    public Observable<OTPResult.Configuration> getConfiguration(Observable<OTPResult> otpResultObservable) {
        return aysSdk.getConfiguration(otpResultObservable);
    }

    /**
     * The state-update and tracking calls below are also returned unwrapped.
     */
    public Observable<UserProfileState> updateUserProfileState(Channel channel) {
        return aysSdk.updateUserProfileState(channel);
    }

    public Observable<VehicleState> updateVehicleState(VehicleState vehicleState) {
        return aysSdk.updateVehicleState(vehicleState);
    }

    @Deprecated
    public Observable<VehicleState> updateUserProfileStateWithDeviceIdVehicleState(VehicleState vehicleState) {
        return aysSdk.updateUserProfileStateWithDeviceIdVehicleState(vehicleState);
    }

    public Observable<Object> track(Tracking tracking) {
        return aysSdk.track(tracking);
    }

    /**
     * Wrapped like the other fetches, so a failure here also raises the error dialog.
     */
    public Observable<List<Offer>> getOffersForNotifiedEvent(String activity, double lat, double lng) {
        return addErrorHandlerToObservable(aysSdk.getOffersForNotifiedEvent(activity, lat, lng));
    }
}
