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
import rx.functions.Func1;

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
    public Observable<UserData> setOfferSaved(final String offerId, final boolean saved) {
        return changePreferences(new Action1<Preferences>() {
            @Override
            public void call(Preferences preferences) {
                preferences.savedOffers.remove(offerId);
                if (saved) {
                    preferences.savedOffers.add(offerId);
                }
            }
        });
    }

    /** Marks the place as a favourite, or unmarks it. */
    public Observable<UserData> setPoiFavorite(final String poiId, final boolean favorite) {
        return changePreferences(new Action1<Preferences>() {
            @Override
            public void call(Preferences preferences) {
                preferences.favoritePois.remove(poiId);
                if (favorite) {
                    preferences.favoritePois.add(poiId);
                }
            }
        });
    }

    public Observable<UserData> setAlertsEnabled(final boolean enabled) {
        return changePreferences(new Action1<Preferences>() {
            @Override
            public void call(Preferences preferences) {
                preferences.alertsEnabled = enabled;
            }
        });
    }

    /**
     * Applies the change to the user's preferences and sends them. The profile is had first, so
     * a change never sends preferences that were not read from the service.
     */
    private Observable<UserData> changePreferences(final Action1<Preferences> change) {
        return getUserProfile(false).concatMap(new Func1<UserData, Observable<UserData>>() {
            @Override
            public Observable<UserData> call(UserData profile) {
                Preferences preferences = currentPreferences();
                change.call(preferences);
                return aysServiceHelper.setUserProfilePreferences(preferences).doOnNext(keepProfile());
            }
        });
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
