package com.gm.plugin.atyourservice.data;

import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.onstar.remote.offers.sdk.api.model.POI;
import com.gm.onstar.remote.offers.sdk.api.model.UserData;
import com.gm.onstar.remote.offers.sdk.api.model.preferences.Preferences;
import com.gm.plugin.atyourservice.PluginAtYourServiceScope;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * The user's profile in the offer service: what the user saved and marked, and whether offer
 * alerts are wanted. Changes are sent to the service and the profile it answers is kept.
 */
@PluginAtYourServiceScope
public class UserProfileHelper {
    private final AysServiceHelper aysServiceHelper;
    private final SavedOffersHelper savedOffersHelper;
    private final FavoritePoisHelper favoritePoisHelper;
    private UserData userData;
    private boolean userProfileStateUpdateRequested;

    public UserProfileHelper(AysServiceHelper aysServiceHelper, SavedOffersHelper savedOffersHelper, FavoritePoisHelper favoritePoisHelper) {
        this.aysServiceHelper = aysServiceHelper;
        this.savedOffersHelper = savedOffersHelper;
        this.favoritePoisHelper = favoritePoisHelper;
    }

    /**
     * The kept profile, or the service's when none is kept or refresh is asked for.
     */
    public Observable<UserData> getUserProfile(boolean refresh) {
        if (userData != null && !refresh) {
            return Observable.just(userData);
        }
        return aysServiceHelper.getUserProfile().doOnNext(keepProfile());
    }

    private Action1<UserData> keepProfile() {
        return new Action1<UserData>() {
            @Override
            public void call(UserData profile) {
                userData = profile;
                Preferences preferences = profile.preferences;
                savedOffersHelper.setSavedOfferIds(preferences != null ? preferences.savedOffers : null);
                favoritePoisHelper.setFavoritePoiIds(preferences != null ? preferences.favoritePois : null);
            }
        };
    }

    public boolean isUserProfileStateUpdateRequested() {
        return userProfileStateUpdateRequested;
    }

    public void setIsUserProfileStateUpdateRequested(boolean requested) {
        this.userProfileStateUpdateRequested = requested;
    }

    public List<String> getSavedOfferIds() {
        return savedOffersHelper.getSavedOfferIds();
    }

    public List<String> getFavoritePoiIds() {
        return favoritePoisHelper.getFavoritePoiIds();
    }

    public Observable<List<Offer>> getSavedOfferDetails() {
        return savedOffersHelper.getSavedOfferDetails();
    }

    public Observable<List<POI>> getFavoriteLocationDetails() {
        return favoritePoisHelper.getFavoritePoiDetails();
    }

    public boolean isOfferSaved(String offerId) {
        return getSavedOfferIds().contains(offerId);
    }

    public boolean isPoiFavorite(String poiId) {
        return getFavoritePoiIds().contains(poiId);
    }

    /** Alerts are wanted unless the user turned them off. */
    public boolean areAlertsEnabled() {
        return userData == null || userData.preferences == null || userData.preferences.alertsEnabled;
    }

    /** Saves the offer for the user, or forgets it. */
    public Observable<UserData> setOfferSaved(String offerId, boolean saved) {
        Preferences preferences = currentPreferences();
        preferences.savedOffers.remove(offerId);
        if (saved) {
            preferences.savedOffers.add(offerId);
        }
        return setPreferences(preferences);
    }

    /** Marks the place as a favourite, or unmarks it. */
    public Observable<UserData> setPoiFavorite(String poiId, boolean favorite) {
        Preferences preferences = currentPreferences();
        preferences.favoritePois.remove(poiId);
        if (favorite) {
            preferences.favoritePois.add(poiId);
        }
        return setPreferences(preferences);
    }

    public Observable<UserData> setAlertsEnabled(boolean enabled) {
        Preferences preferences = currentPreferences();
        preferences.alertsEnabled = enabled;
        return setPreferences(preferences);
    }

    private Observable<UserData> setPreferences(Preferences preferences) {
        return aysServiceHelper.setUserProfilePreferences(preferences).doOnNext(keepProfile());
    }

    /** A copy of the kept preferences to change and send. */
    private Preferences currentPreferences() {
        Preferences preferences = new Preferences();
        preferences.savedOffers = new ArrayList<>(getSavedOfferIds());
        preferences.favoritePois = new ArrayList<>(getFavoritePoiIds());
        preferences.alertsEnabled = areAlertsEnabled();
        return preferences;
    }
}
