/*
 * Fronts the remote offers service for the plugin's screens. Most calls take a device Location and
 * pass its latitude and longitude to AysServiceHelper. Each emitted result is then handed to
 * AysDataHelper so later screens can read it without fetching again. The OTP result is the one
 * value read back from that cache before going to the network; getOtpData fills it and also writes
 * the configuration's stop-alert flag to shared preferences. getFeaturedMerchants and
 * getFeaturedCategories feed on that cached OTP result. The profile, vehicle, share, single-offer,
 * POI-list and tracking calls pass straight through without caching.
 */
package com.gm.plugin.atyourservice.data;

import android.location.Location;

import com.gm.onstar.remote.offers.sdk.api.OTPResult;
import com.gm.onstar.remote.offers.sdk.api.model.Category;
import com.gm.onstar.remote.offers.sdk.api.model.Merchant;
import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.onstar.remote.offers.sdk.api.model.POI;
import com.gm.onstar.remote.offers.sdk.api.model.ShareOffer;
import com.gm.onstar.remote.offers.sdk.api.model.Tracking;
import com.gm.onstar.remote.offers.sdk.api.model.VehicleState;
import com.gm.onstar.remote.offers.sdk.response.UserProfileState;
import com.gm.onstar.remote.offers.sdk.util.Channel;
import com.gm.plugin.atyourservice.PluginAtYourServiceScope;
import com.gm.plugin.atyourservice.ui.fullscreen.AysDataHelper;

import java.util.List;

import unnamed.SharedPreferenceFacade;
import rx.Observable;
import rx.functions.Action1;
import unnamed.RxFunc;

@PluginAtYourServiceScope
public class AysSdkHelper {

    /**
     * Cache that every doOnNext callback writes into, and that getOtpData and
     * getOtpResultObserable read from.
     */
    private final AysDataHelper aysDataHelper;
    private final AysServiceHelper aysServiceHelper;

    /**
     * Used only to persist the stop-alert flag from a freshly fetched OTP configuration.
     */
    private final SharedPreferenceFacade sharedPreferenceFacade;

    public AysSdkHelper(AysDataHelper aysDataHelper, AysServiceHelper aysServiceHelper, SharedPreferenceFacade sharedPreferenceFacade) {
        this.aysDataHelper = aysDataHelper;
        this.aysServiceHelper = aysServiceHelper;
        this.sharedPreferenceFacade = sharedPreferenceFacade;
    }

    /**
     * The setter runs only when the returned Observable is subscribed and emits, so an error or a
     * stream nobody subscribes to leaves the cached featured offers unchanged.
     */
    public Observable<List<Offer>> getFeaturedOffers(Location location) {
        return aysServiceHelper.getFeaturedOffers(location.getLatitude(), location.getLongitude())
                .doOnNext(new Action1<List<Offer>>() {
                    @Override
                    public void call(List<Offer> offers) {
                        aysDataHelper.setFeaturedOffers(offers);
                    }
                });
    }

    /**
     * Returns the cached OTP result as a one-item stream when one exists, so the service is called
     * only while the cache is empty; a second call after a successful first fetch emits the stored
     * object without calling the service.
     */
    public Observable<OTPResult> getOtpData() {
        OTPResult otpResult = aysDataHelper.getOtpResult();
        if (otpResult != null) {
            return Observable.just(otpResult);
        } else {
            // The map caches the fetched result. If the result carries a configuration, it also
            // stores that configuration's stopAlertSwitch under the key stop_alert_switch; a null
            // configuration leaves the preference as it was.
            return aysServiceHelper.getOtpData().map(new RxFunc<OTPResult, OTPResult>() {
                @Override
                public OTPResult call(OTPResult otpResult) {
                    aysDataHelper.setOtpResult(otpResult);
                    OTPResult.Configuration configuration = otpResult.getConfiguration();
                    if (configuration != null) {
                        boolean stopAlertSwitch = configuration.stopAlertSwitch;
                        sharedPreferenceFacade.putBoolean("stop_alert_switch", stopAlertSwitch);
                    }
                    return otpResult;
                }
            });
        }
    }

    /**
     * toList collects every Merchant the service emits into one list, so the cache is set once
     * after the service stream completes rather than once per merchant.
     */
    public Observable<List<Merchant>> getFeaturedMerchants() {
        return aysServiceHelper.getFeaturedMerchants(getOtpResultObserable()).toList()
                .doOnNext(new Action1<List<Merchant>>() {
                    @Override
                    public void call(List<Merchant> merchants) {
                        aysDataHelper.setFeaturedMerchants(merchants);
                    }
                });
    }

    /**
     * Reads the cache when this method is called, not when the stream is subscribed, so the
     * merchant and category calls see only an OTP result that an earlier getOtpData had already
     * stored.
     */
    private Observable<OTPResult> getOtpResultObserable() {
        return Observable.just(aysDataHelper.getOtpResult());
    }

    public Observable<List<Category>> getFeaturedCategories() {
        return aysServiceHelper.getFeaturedCategories(getOtpResultObserable()).toList()
                .doOnNext(new Action1<List<Category>>() {
                    @Override
                    public void call(List<Category> categoryList) {
                        aysDataHelper.setFeaturedCategories(categoryList);
                    }
                });
    }

    /**
     * Unlike the merchant and category calls, this goes through getOtpData, so it uses the cached
     * result when there is one and otherwise fetches and caches the OTP result first.
     */
    public Observable<OTPResult.Configuration> getConfiguration() {
        return aysServiceHelper.getConfiguration(getOtpData())
                .doOnNext(new Action1<OTPResult.Configuration>() {
                    @Override
                    public void call(OTPResult.Configuration configuration) {
                        aysDataHelper.setConfiguration(configuration);
                    }
                });
    }

    /**
     * Calls the service's all-featured-offers endpoint but stores the list as sponsored offers, a
     * cache slot separate from the one getFeaturedOffers fills.
     */
    public Observable<List<Offer>> getSponsoredOffers(Location location) {
        return aysServiceHelper.getAllFeaturedOffers(location.getLatitude(), location.getLongitude())
                .doOnNext(new Action1<List<Offer>>() {
                    @Override
                    public void call(List<Offer> offers) {
                        aysDataHelper.setSponsoredOffers(offers);
                    }
                });
    }

    public Observable<List<POI>> getOfferSponsoredLocations(Location location, String offerId) {
        return aysServiceHelper.getClosestPoiForOffer(location.getLatitude(), location.getLongitude(), offerId)
                .doOnNext(new Action1<List<POI>>() {
                    @Override
                    public void call(List<POI> pois) {
                        aysDataHelper.setOfferSponsoredLocations(pois);
                    }
                });
    }

    /**
     * Makes the same service call as getMerchantsForCategory; the two differ only in which cache
     * slot receives the POI list.
     */
    public Observable<List<POI>> getCategorySponsoredLocations(Location location, String categoryId) {
        return aysServiceHelper.getPoisWithCategoryId(location.getLatitude(), location.getLongitude(), categoryId)
                .doOnNext(new Action1<List<POI>>() {
                    @Override
                    public void call(List<POI> pois) {
                        aysDataHelper.setCategorySponsoredLocations(pois);
                    }
                });
    }

    public Observable<List<POI>> getMerchantSponsoredLocations(Location location, String merchantId) {
        return aysServiceHelper.getPoisWithMerchantId(location.getLatitude(), location.getLongitude(), merchantId)
                .doOnNext(new Action1<List<POI>>() {
                    @Override
                    public void call(List<POI> pois) {
                        aysDataHelper.setMerchantSponsoredLocations(pois);
                    }
                });
    }

    public Observable<List<Offer>> getOffersForCategory(Location location, String categoryId) {
        return aysServiceHelper.getOffersWithCategoryId(location.getLatitude(), location.getLongitude(), categoryId)
                .doOnNext(new Action1<List<Offer>>() {
                    @Override
                    public void call(List<Offer> offers) {
                        aysDataHelper.setOffersForCategory(offers);
                    }
                });
    }

    public Observable<List<POI>> getMerchantsForCategory(Location location, String categoryId) {
        return aysServiceHelper.getPoisWithCategoryId(location.getLatitude(), location.getLongitude(), categoryId)
                .doOnNext(new Action1<List<POI>>() {
                    @Override
                    public void call(List<POI> pois) {
                        aysDataHelper.setMerchantsForCategory(pois);
                    }
                });
    }

    public Observable<List<Offer>> getOffersForPoi(String poiId) {
        return aysServiceHelper.getOffersForPoi(poiId)
                .doOnNext(new Action1<List<Offer>>() {
                    @Override
                    public void call(List<Offer> offers) {
                        aysDataHelper.setOfferForPoi(offers);
                    }
                });
    }

    /**
     * This and the following update, share, single-offer, POI and tracking calls return the
     * service stream directly and write nothing to the cache.
     */
    public Observable<UserProfileState> updateUserProfileState(Channel channel) {
        return aysServiceHelper.updateUserProfileState(channel);
    }

    public Observable<VehicleState> updateVehicleState(VehicleState vehicleState) {
        return aysServiceHelper.updateVehicleState(vehicleState);
    }

    @Deprecated
    public Observable<VehicleState> updateUserProfileStateWithDeviceIdVehicleState(VehicleState vehicleState) {
        return aysServiceHelper.updateUserProfileStateWithDeviceIdVehicleState(vehicleState);
    }

    public Observable<Object> shareOffer(String offerId, ShareOffer shareOffer) {
        return aysServiceHelper.shareOffer(offerId, shareOffer);
    }

    public Observable<Offer> getOffer(String offerId) {
        return aysServiceHelper.getOffer(offerId);
    }

    public Observable<List<POI>> getPois(List<String> poiIds) {
        return aysServiceHelper.getPois(poiIds);
    }

    public Observable<Object> track(Tracking tracking) {
        return aysServiceHelper.track(tracking);
    }

    /**
     * Only the first offer of each emitted list is cached as the smart-card offer. For a list [A,
     * B], A is stored, while an empty list or a null first element leaves the previous smart-card
     * offer in place.
     */
    public Observable<List<Offer>> getOffersForNotifiedEvent(String activity, Location location) {
        return aysServiceHelper.getOffersForNotifiedEvent(activity, location.getLatitude(), location.getLongitude())
                .doOnNext(new Action1<List<Offer>>() {
                    @Override
                    public void call(List<Offer> offers) {
                        if (!offers.isEmpty() && offers.get(0) != null) {
                            aysDataHelper.setSmartCardOffer(offers.get(0));
                        }
                    }
                });
    }
}
