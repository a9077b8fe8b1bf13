package com.gm.energyassistant.datamodels;

import unnamed.GeminiJsUtils;
import unnamed.JsonException;

/**
 * By default, toJson and fromJson delegate to GeminiJsUtils. Subclasses that override toJson build
 * their JSON by hand.
 */
public class Jsonable {
    public String toJson() {
        return GeminiJsUtils.getInstance().toJson(this);
    }

    public static <T> T fromJson(String json, Class<T> type) throws JsonException {
        return GeminiJsUtils.getInstance().fromJson(json, type);
    }
}
