package com.gm.gemini.model;

import java.util.Map;

/**
 * The properties of a marketing category by name.
 */
public class PropertyMap {
    private final Map<String, PropertyValue> properties;

    public PropertyMap(Map<String, PropertyValue> properties) {
        this.properties = properties;
    }

    /**
     * A new instance of the given property type (which needs a public no-argument constructor),
     * filled from these properties.
     */
    public <T extends MarketingProperty> T toModel(Class<T> type) {
        try {
            T model = type.newInstance();
            model.parseProperties(properties);
            return model;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalArgumentException("cannot create " + type.getName(), e);
        }
    }
}
