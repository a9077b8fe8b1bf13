package com.gm.onstar.remote.offers.sdk;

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
import com.gm.onstar.remote.offers.sdk.response.UserProfileState;
import com.gm.onstar.remote.offers.sdk.util.Channel;

import java.util.List;

import rx.Observable;

/**
 * The offer service as the app sees it: offers, merchants, categories and places near a location,
 * the user's profile and the reports of what the user did. Failures arrive as
 * RemoteAPIServiceException.
 */
public interface AysSdk {
    Observable<OTPResult> getOTPData();

    Observable<UserData> getUserProfile();

    Observable<List<Offer>> getFeaturedOffers(double lat, double lng);

    Observable<List<Offer>> getAllFeaturedOffers(double lat, double lng);

    Observable<List<POI>> getClosestPoiForOffer(double lat, double lng, String offerId);

    Observable<List<Offer>> getOffersWithCategoryId(double lat, double lng, String categoryId);

    Observable<List<POI>> getPoisWithCategoryId(double lat, double lng, String categoryId);

    Observable<List<POI>> getPoisWithMerchantId(double lat, double lng, String merchantId);

    Observable<List<Offer>> getOffersForPoi(String poiId);

    Observable<UserData> setUserProfilePreferences(Preferences preferences);

    Observable<List<POI>> getPois(List<String> poiIds);

    Observable<Object> shareOffer(String offerId, ShareOffer shareOffer);

    Observable<Offer> getOffer(String offerId);

    /** The merchants the start data features, one by one. */
    Observable<Merchant> getFeaturedMerchants(Observable<OTPResult> otpResultObservable);

    /** The categories the start data features, one by one. */
    Observable<Category> getFeaturedCategories(Observable<OTPResult> otpResultObservable);

    Observable<OTPResult.Configuration> getConfiguration(Observable<OTPResult> otpResultObservable);

    Observable<UserProfileState> updateUserProfileState(Channel channel);

    Observable<VehicleState> updateVehicleState(VehicleState vehicleState);

    /** Reports the state under this device rather than the vehicle; use updateVehicleState. */
    @Deprecated
    Observable<VehicleState> updateUserProfileStateWithDeviceIdVehicleState(VehicleState vehicleState);

    Observable<Object> track(Tracking tracking);

    Observable<List<Offer>> getOffersForNotifiedEvent(String activity, double lat, double lng);
}
