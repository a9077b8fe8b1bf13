/*
 * Holds the dealer locate service and hands out Builders bound to a brand and region. A Builder
 * starts at 50 km and 5 results, optionally takes distance, maxResults and model, and then one
 * terminal method picks the search kind and builds the matching strategy. Each strategy then
 * passes through EvFilterer with the model and region. For example, in North America the model
 * "Bolt EV" lowercases to "bolt ev", which is in the EV list, so the model filter becomes "bolt".
 */
package com.gm.gmoc.dealer;

/**
 * Creates builders for {@link DealerLocateStrategy} instances.
 */
public class DealerLocateStrategyFactory {
    private final GmOcDealerLocateService service;

    public DealerLocateStrategyFactory(GmOcDealerLocateService service) {
        this.service = service;
    }

    /**
     * @return A {@link Builder}
     */
    public Builder newBuilder(String brand, ServiceRegion region) {
        return new Builder(service, brand, region);
    }

    public static class Builder {
        private final GmOcDealerLocateService service;
        private int maxResults;
        private int distance;
        private final String brand;
        private final ServiceRegion serviceRegion;
        /**
         * Left null unless model() is called, in which case EvFilterer changes nothing.
         */
        private String model;

        private static final int DEFAULT_MAXIMUM_NUMBER_OF_RESULTS = 5;
        private static final int DEFAULT_DISTANCE_IN_KM = 50;

        private Builder(GmOcDealerLocateService service, String brand, ServiceRegion region) {
            this.service = service;
            this.brand = brand;
            this.serviceRegion = region;
            distance = DEFAULT_DISTANCE_IN_KM;
            maxResults = DEFAULT_MAXIMUM_NUMBER_OF_RESULTS;
        }

        /**
         * @return the Builder
         */
        public Builder maxResults(int maxResults) {
            this.maxResults = maxResults;
            return this;
        }

        /**
         * @return the Builder
         */
        public Builder distance(int distance) {
            this.distance = distance;
            return this;
        }

        public Builder model(String model) {
            this.model = model;
            return this;
        }

        /**
         * Method to get lat/lng location based {@link DealerLocateStrategy} with all the configuration options set.
         */
        public DealerLocateStrategy location(double lat, double lon) {
            // Each terminal call builds a fresh strategy from the current settings, so one Builder
            // can produce several strategies. Setters called afterward do not affect strategies
            // already built.
            return EvFilterer.configureEvFilteringOptions(
                    new LocationStrategy(service, brand, lat, lon, distance, maxResults),
                    model, serviceRegion);
        }

        public DealerLocateStrategy name(String name) {
            return EvFilterer.configureEvFilteringOptions(
                    new NameStrategy(service, brand, name, distance, maxResults),
                    model, serviceRegion);
        }

        public DealerLocateStrategy postalCode(String postalCode) {
            return EvFilterer.configureEvFilteringOptions(
                    new PostalCodeStrategy(service, brand, postalCode, distance, maxResults),
                    model, serviceRegion);
        }

        public DealerLocateStrategy cityState(String city, String state) {
            return EvFilterer.configureEvFilteringOptions(
                    new CityStateStrategy(service, brand, city, state, distance, maxResults),
                    model, serviceRegion);
        }
    }
}
