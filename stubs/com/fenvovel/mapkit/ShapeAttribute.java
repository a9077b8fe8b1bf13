package com.fenvovel.mapkit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the map SDK's drawing attributes of a shape: its colour and line width.
 */
public class ShapeAttribute {
    public int color;
    public float width;

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("color", color);
        json.put("width", width);
        return json;
    }
}
