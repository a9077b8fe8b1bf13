/*
 * Reads a wifi plan's product name, good-through date and replenish date from a keyed property map
 * and exposes each one as a plain string.
 */
package com.gm.gemini.model;

import java.util.Map;

/**
 * Handles parsing of wifi marketing category properties
 */
@SuppressWarnings({"PMD.AccessorMethodGeneration", "PMD.FieldNamingConventions"})
public class WifiMarketingProperty implements MarketingProperty {
    private PropertyValue goodThruDate;
    private PropertyValue prodName;
    private PropertyValue replenishDate;

    @Override
    public void parseProperties(final Map<String, PropertyValue> properties) {
        // Keys are matched exactly as written, and a missing key leaves its field null; each later
        // call replaces all three fields at once.
        this.goodThruDate = properties.get("GoodThruDate");
        this.prodName = properties.get("ProdName");
        this.replenishDate = properties.get("ReplenishDate");
    }

    public String getReplenishDate() {
        // Null when the property was absent or parseProperties has not been called yet.
        return replenishDate == null ? null : replenishDate.getValue();
    }

    public String getProdName() {
        return prodName == null ? null : prodName.getValue();
    }

    public String getGoodThruDate() {
        return goodThruDate == null ? null : goodThruDate.getValue();
    }
}
