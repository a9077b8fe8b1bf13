package com.gm.gmoc.dealer;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Detects EV-specific cars and modifies search options to get the
 * right dealers.
 */
class EvFilterer {
    /**
     * Lower-case names, compared exactly against the lower-cased model.
     */
    private static final List<String> ELECTRIC_VEHICLE_MODELS = Arrays.asList(
            "spark ev", "volt", "bolt", "bolt ev", "elr");

    private EvFilterer() {
    }

    /**
     * Applies the region-specific EV filters for {@code model} to the given options.
     * Nothing changes when {@code model} is null.
     *
     * @return the same options that were passed in
     */
    static <T extends DealerLocateFilteringOptions<?>> T configureEvFilteringOptions(
            T impactedParameters, String model, ServiceRegion region) {
        // Regions are tested in the order Europe, North America, Korea, and the first match wins.
        // No match leaves the options unchanged.
        if (model != null) {
            if (region.isEurope()) {
                updateEuropeStrategy(impactedParameters, model);
            } else if (region.isNorthAmerica()) {
                updateNorthAmericaStrategy(impactedParameters, model);
            } else if (region.isKorea()) {
                updateKoreaStrategy(impactedParameters, model);
            }
        }
        return impactedParameters;
    }

    private static <T extends DealerLocateFilteringOptions<?>> void updateNorthAmericaStrategy(
            T impactedParameters, String model) {
        // For example, "Bolt EV" lowers to "bolt ev", matches, and the model becomes its first
        // word, "bolt". A model not in the list is left untouched.
        if (ELECTRIC_VEHICLE_MODELS.contains(model.toLowerCase(Locale.US))) {
            impactedParameters.model(model.split(" ")[0].toLowerCase(Locale.US));
        }
    }

    private static <T extends DealerLocateFilteringOptions<?>> void updateEuropeStrategy(
            T impactedParameters, String model) {
        // Exact, case-insensitive match: "Ampera E" matches neither branch. Both services go in
        // one pipe-joined string.
        if ("ampera".equalsIgnoreCase(model)) {
            impactedParameters.services("AMPERA");
        } else if ("ampera-e".equalsIgnoreCase(model)) {
            impactedParameters.services("AMPERA-E-SERVICE|AMPERA-E-SALES");
        }
    }

    private static <T extends DealerLocateFilteringOptions<?>> void updateKoreaStrategy(
            T impactedParameters, String model) {
        // Only "bolt ev" changes the search in Korea.
        if ("bolt ev".equalsIgnoreCase(model)) {
            impactedParameters.services("AMPERA-E-SERVICE");
        }
    }

}
