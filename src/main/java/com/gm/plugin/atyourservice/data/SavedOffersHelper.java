package com.gm.plugin.atyourservice.data;

import com.gm.onstar.remote.offers.sdk.api.model.Offer;
import com.gm.plugin.atyourservice.PluginAtYourServiceScope;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The offers the user saved: their ids, as the user's profile gives them, and their details,
 * fetched from the offer service.
 */
@PluginAtYourServiceScope
public class SavedOffersHelper {
    private final AysSdkHelper aysSdkHelper;
    private List<String> savedOfferIds = new ArrayList<>();
    private List<Offer> savedOffers;

    public SavedOffersHelper(AysSdkHelper aysSdkHelper) {
        this.aysSdkHelper = aysSdkHelper;
    }

    public List<String> getSavedOfferIds() {
        return savedOfferIds;
    }

    public void setSavedOfferIds(List<String> savedOfferIds) {
        this.savedOfferIds = savedOfferIds != null ? new ArrayList<>(savedOfferIds) : new ArrayList<String>();
    }

    /** The details last fetched, or null before any. */
    public List<Offer> getSavedOffers() {
        return savedOffers;
    }

    /**
     * Fetches each saved offer in the order saved and emits them as one list.
     */
    public Observable<List<Offer>> getSavedOfferDetails() {
        return Observable.from(new ArrayList<>(savedOfferIds)).concatMap(new Func1<String, Observable<Offer>>() {
            @Override
            public Observable<Offer> call(String offerId) {
                return aysSdkHelper.getOffer(offerId);
            }
        }).toList().doOnNext(new Action1<List<Offer>>() {
            @Override
            public void call(List<Offer> offers) {
                savedOffers = offers;
            }
        });
    }
}
