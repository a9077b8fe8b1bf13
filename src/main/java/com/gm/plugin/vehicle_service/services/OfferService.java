package com.gm.plugin.vehicle_service.services;

import com.gm.plugin.vehicle_service.model.ServiceOffer;

import java.util.List;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;
import rx.Observable;

/**
 * The service offers for a vehicle in a country and language, narrowed to the preferred dealer's
 * (CADC code, may be empty): general service offers, and offers with a price.
 */
public interface OfferService {

    @GET("/serviceoffers/{vin}")
    Observable<List<ServiceOffer>> queryServiceOffers(@Path("vin") String vin, @Query("country") String country, @Query("language") String language, @Query("dealerCode") String dealerCode);

    @GET("/pricedoffers/{vin}")
    Observable<List<ServiceOffer>> queryPricedOffers(@Path("vin") String vin, @Query("country") String country, @Query("language") String language, @Query("dealerCode") String dealerCode);
}
