package com.gm.gemini.model;

import java.util.Map;

/**
 * The OnStar plan (UFR category) properties: the plan's product name.
 */
public class OnStarPlanMarketingProperty implements MarketingProperty {
    private PropertyValue prodName;

    @Override
    public void parseProperties(final Map<String, PropertyValue> properties) {
        this.prodName = properties.get("ProdName");
    }

    /**
     * Null when the property was absent or nothing was parsed.
     */
    public String getPlanName() {
        return prodName == null ? null : prodName.getValue();
    }
}
