/*
 * A dealer search by city and state. The strategy holds the place, and locate sends it to the
 * service together with the shared brand, radius, result limit and the optional model and services
 * filters.
 */
package com.gm.gmoc.dealer;

/**
 * Searches the dealers of a city in a state or province.
 */
class CityStateStrategy extends DealerLocateFilteringOptions<CityStateStrategy> {
    private final String city;
    private final String state;

    CityStateStrategy(GmOcDealerLocateService service, String brand, String city, String state, int distance,
            int maxResults) {
        super(service, brand, distance, maxResults);
        this.city = city;
        this.state = state;
    }

    @Override
    public void locate(DealerLocateCallback callback) {
        // model and services are read when locate runs, so the chained setters must be called
        // before this.
        service.locateByCityState(brand, city, state, distance, maxResults, model, services,
                new DealerResponseCallback(callback));
    }
}
