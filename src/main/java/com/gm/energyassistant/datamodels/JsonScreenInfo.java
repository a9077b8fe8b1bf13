/*
 * Holds the screen size and rotation and serializes them as
 * {"orientation":degrees,"size":{"height":y,"width":x}}. The rotation is turned into degrees once,
 * in the constructor, and both equals and toJson use those degrees.
 */
package com.gm.energyassistant.datamodels;

import android.graphics.Point;
import android.view.Surface;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonScreenInfo extends Jsonable {

    private final Point size;
    private final int   rotation;

    /**
     * Maps Surface rotation constants to degrees; for example, ROTATION_90 is stored as 90, and
     * any unknown value is stored as 0.
     */
    public JsonScreenInfo(Point size, int rotation) {
        this.size = size;
        switch (rotation) {
            case Surface.ROTATION_0:
                this.rotation = 0;
                break;
            case Surface.ROTATION_90:
                this.rotation = 90;
                break;
            case Surface.ROTATION_180:
                this.rotation = 180;
                break;
            case Surface.ROTATION_270:
                this.rotation = 270;
                break;
            default:
                this.rotation = 0;
                break;
        }
    }

    /**
     * Two objects are equal when their rotation in degrees and their Point sizes match; two null
     * sizes also count as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        JsonScreenInfo that = (JsonScreenInfo) o;

        return rotation == that.rotation &&
                !(size != null ? !size.equals(that.size) : that.size != null);
    }

    /**
     * size must be non-null here, since only JSONException is caught and reading size.x or size.y
     * on null would throw.
     */
    @Override
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("orientation", this.rotation);
            JSONObject object = new JSONObject();
            object.put("height", size.y);
            object.put("width", size.x);
            json.put("size", object);
        } catch (JSONException e) {
        }
        return json.toString();
    }
}
