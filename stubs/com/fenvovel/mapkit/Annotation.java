package com.fenvovel.mapkit;

import android.content.Context;
import android.location.Location;

/**
 * Stand-in for the map SDK's annotation: an image pinned to a location on one of the map's
 * layers. Only the members the app uses.
 */
public class Annotation {
    /** How the annotation is placed. */
    public enum AnnotationType {
        LatLonToScreen2D
    }

    /** How the annotation is drawn. */
    public enum AnnotationStyle {
        ScreenAnnotationPin
    }

    /** The map layers annotations are drawn on. */
    public enum AnnotationLayer {
        UserDefinedFirst, PoiLayer, Vehicle
    }

    private final Context context;
    private final int imageResource;
    private final Location location;
    private AnnotationType type;
    private AnnotationStyle style;
    private AnnotationLayer layer = AnnotationLayer.UserDefinedFirst;
    private int width;
    private int height;
    private int horizontalAlignment;
    private int verticalAlignment;

    public Annotation(Context context, int imageResource, Location location) {
        this.context = context;
        this.imageResource = imageResource;
        this.location = location;
    }

    public Context getContext() {
        return context;
    }

    public int getImageResource() {
        return imageResource;
    }

    public Location getLocation() {
        return location;
    }

    public void setType(AnnotationType type) {
        this.type = type;
    }

    public void setStyle(AnnotationStyle style) {
        this.style = style;
    }

    public AnnotationLayer getLayer() {
        return layer;
    }

    public void setLayer(AnnotationLayer layer) {
        this.layer = layer;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHorizontalAlignment(int gravity) {
        this.horizontalAlignment = gravity;
    }

    public void setVerticalAlignment(int gravity) {
        this.verticalAlignment = gravity;
    }
}
