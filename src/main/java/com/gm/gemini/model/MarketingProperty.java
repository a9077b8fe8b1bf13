package com.gm.gemini.model;

import java.util.Map;

/**
 * A typed view of a marketing category's properties, filled from its property map.
 */
public interface MarketingProperty {
    void parseProperties(Map<String, PropertyValue> properties);
}
