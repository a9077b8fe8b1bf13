/*
 * A dealer search by name. Locate passes the name with the shared brand, radius, limit and
 * optional filters to the service.
 */
package com.gm.gmoc.dealer;

/**
 * Searches dealers by their name.
 */
class NameStrategy extends DealerLocateFilteringOptions<NameStrategy> {
    private final String name;

    NameStrategy(GmOcDealerLocateService service, String brand, String name, int distance, int maxResults) {
        super(service, brand, distance, maxResults);
        this.name = name;
    }

    @Override
    public void locate(DealerLocateCallback callback) {
        // model and services are read here, so they must be set before locate.
        service.locateByName(brand, name, distance, maxResults, model, services, new DealerResponseCallback(callback));
    }
}
