/*
 * Base class for the data models. By default it serializes and deserializes through the
 * GeminiJsUtils singleton, and subclasses may override toJson to build their JSON by hand.
 */
package com.gm.energyassistant.datamodels;

import unnamed.GeminiJsUtils;
import com.google.gson.JsonParseException;

public class Jsonable {
    public String toJson() {
        return GeminiJsUtils.getInstance().toJson(this);
    }

    /**
     * Any parse failure surfaces as Gson's JsonParseException.
     */
    public static <T> T fromJson(String json, Class<T> type) throws JsonParseException {
        return GeminiJsUtils.getInstance().fromJson(json, type);
    }
}
