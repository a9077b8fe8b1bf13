/*
 * A dealer search around a latitude and longitude. Locate sends the stored position with the
 * shared brand, radius, result limit and any model and services filters to the service.
 */
package com.gm.gmoc.dealer;

/**
 * Searches the dealers nearest to a position.
 */
class LocationStrategy extends DealerLocateFilteringOptions<LocationStrategy> {
    private final double latitude;
    private final double longitude;

    LocationStrategy(GmOcDealerLocateService service, String brand, double latitude, double longitude, int distance,
            int maxResults) {
        super(service, brand, distance, maxResults);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void locate(DealerLocateCallback callback) {
        // The filters set by the chained setters are read at this point, so they take effect only
        // if set before locate.
        service.locateByLocation(brand, latitude, longitude, distance, maxResults, model, services,
                new DealerResponseCallback(callback));
    }
}
