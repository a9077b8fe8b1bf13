/*
 * A dealer search near a postal code. Locate passes the code with the shared brand, radius, result
 * limit and optional model and services filters to the service.
 */
package com.gm.gmoc.dealer;

/**
 * Searches the dealers near a postal code.
 */
class PostalCodeStrategy extends DealerLocateFilteringOptions<PostalCodeStrategy> {
    private final String postalCode;

    PostalCodeStrategy(GmOcDealerLocateService service, String brand, String postalCode, int distance, int maxResults) {
        super(service, brand, distance, maxResults);
        this.postalCode = postalCode;
    }

    @Override
    public void locate(DealerLocateCallback callback) {
        // Filters set after this call do not affect the request already sent.
        service.locateByPostalCode(brand, postalCode, distance, maxResults, model, services,
                new DealerResponseCallback(callback));
    }
}
