package com.gm.gmoc.dealer;

/**
 * The terms every dealer search carries: the brand, the radius in km, the number of results, and
 * the model and services that EvFilterer sets to find dealers able to serve an electric car. T is
 * the search itself, so the setters chain.
 */
abstract class DealerLocateFilteringOptions<T extends DealerLocateFilteringOptions<T>> implements DealerLocateStrategy {
    final GmOcDealerLocateService service;
    final String brand;
    final int distance;
    final int maxResults;
    String model;
    String services;

    DealerLocateFilteringOptions(GmOcDealerLocateService service, String brand, int distance, int maxResults) {
        this.service = service;
        this.brand = brand;
        this.distance = distance;
        this.maxResults = maxResults;
    }

    @SuppressWarnings("unchecked")
    final T model(String model) {
        this.model = model;
        return (T) this;
    }

    /**
     * Several services are joined with "|".
     */
    @SuppressWarnings("unchecked")
    final T services(String services) {
        this.services = services;
        return (T) this;
    }
}
