/*
 * Gson deserializer that turns a single-entry JSON object into a UnitSetUnit, using the key as the
 * id and the value as a string. For example, {"distance":"km"} yields ("distance", "km"). An empty
 * object yields empty strings for both.
 */
package com.gm.gemini.util.units.json_configuration;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

public class UnitSetUnitDeserializer implements JsonDeserializer<UnitSetUnit> {
    @Override
    public UnitSetUnit deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        String id = "";
        String value = "";
        Set<Map.Entry<java.lang.String, JsonElement>> contents = jsonElement.getAsJsonObject().entrySet();
        // Objects with two or more entries are rejected, so the loop below runs at most once.
        if (contents.size() > 1) {
            throw new JsonParseException("Invalid unitset arguments");
        }
        for (Map.Entry<java.lang.String, JsonElement> entry : contents) {
            id = entry.getKey();
            value = entry.getValue().getAsString();
        }
        return new UnitSetUnit(id, value);
    }
}
