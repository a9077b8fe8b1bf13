package com.gm.gemini.util.units.json_configuration;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

import unnamed.JsonDeserializeContext;
import unnamed.JsonElementDeserializer;
import unnamed.JsonEntry;
import unnamed.JsonParsingException;

/**
 * Expects an object with at most one member, whose key becomes the id and whose string value
 * becomes the value. Two or more members throw. An empty object yields UnitSetUnit("", "").
 */
public class UnitSetUnitDeserializer implements JsonElementDeserializer<UnitSetUnit> {
    @Override
    public UnitSetUnit deserialize(JsonEntry jsonElement, Type type, JsonDeserializeContext jsonDeserializationContext) throws JsonParsingException {
        String id = "";
        String value = "";
        Set<Map.Entry<java.lang.String, JsonEntry>> contents = jsonElement.toJsonObject().members.entrySet();
        if (contents.size() > 1) {
            throw new JsonParsingException("Invalid unitset arguments");
        }
        for (Map.Entry<java.lang.String, JsonEntry> entry : contents) {
            id = entry.getKey();
            value = entry.getValue().asString();
        }
        return new UnitSetUnit(id, value);
    }
}
