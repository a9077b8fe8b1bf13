package com.gm.plugin.atyourservice.data;

import com.gm.onstar.remote.offers.sdk.api.model.POI;
import com.gm.plugin.atyourservice.PluginAtYourServiceScope;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * The places the user marked as favourites: their ids, as the user's profile gives them, and
 * their details, fetched from the offer service.
 */
@PluginAtYourServiceScope
public class FavoritePoisHelper {
    private final AysSdkHelper aysSdkHelper;
    private List<String> favoritePoiIds = new ArrayList<>();
    private List<POI> favoritePois;

    public FavoritePoisHelper(AysSdkHelper aysSdkHelper) {
        this.aysSdkHelper = aysSdkHelper;
    }

    public List<String> getFavoritePoiIds() {
        return favoritePoiIds;
    }

    public void setFavoritePoiIds(List<String> favoritePoiIds) {
        this.favoritePoiIds = favoritePoiIds != null ? new ArrayList<>(favoritePoiIds) : new ArrayList<String>();
    }

    /** The details last fetched, or null before any. */
    public List<POI> getFavoritePois() {
        return favoritePois;
    }

    public Observable<List<POI>> getFavoritePoiDetails() {
        return aysSdkHelper.getPois(new ArrayList<>(favoritePoiIds)).doOnNext(new Action1<List<POI>>() {
            @Override
            public void call(List<POI> pois) {
                favoritePois = pois;
            }
        });
    }
}
