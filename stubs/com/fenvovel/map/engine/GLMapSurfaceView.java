/*
 * Keeps the camera, zoom, annotations, overlays and engine flags the app sets, and draws each
 * annotation that is neither hidden nor on a disabled layer at a flat projection of its location,
 * with the camera at the view's centre and 256·2^zoom/360 pixels per degree, over a day or night
 * background. The drawn image is the annotation's drawable, with its bottom centre on the point,
 * or a red dot when it has no image. Settings without a drawn effect, such as traffic display,
 * raster mode or vehicle following, are kept in an integer-keyed flag map. Map-loaded status
 * Rendered is posted to the listener after the first layout once a listener is set, or when a
 * listener is set on a laid-out view. A drag farther than 48 pixels pans the camera and reports
 * panning; a release without panning tries the latest-added visible annotation first, shows the
 * popup the listener returns for the first one within 48 pixels, and otherwise reports the tapped
 * map location.
 */
package com.fenvovel.map.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.fenvovel.mapkit.Annotation;
import com.fenvovel.mapkit.MapView;
import com.fenvovel.mapkit.MapViewEventListener;
import com.fenvovel.mapkit.Overlay;
import com.fenvovel.mapkit.OverlayId;
import com.fenvovel.mapkit.Popup;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the native map engine's GL surface, which renders map tiles fetched from the map
 * servers (neither is available here). This plain view keeps the camera, annotations, overlays
 * and settings the app gives it, draws each shown annotation's image at its place on a blank
 * background, and reports loading, panning and taps to the map listener.
 */
public class GLMapSurfaceView extends FrameLayout {
    /** The map's colour schemes. */
    public enum MapColor {
        day, night
    }

    /** The engine's render modes. */
    public enum RenderMode {
        m2dNorthUp, m2dHeadingUp, m3dNorthUp, m3dHeadingUp
    }

    private static final int TAP_SLOP = 48;
    private static String[] serverUrls;

    private final List<Annotation> annotations = new ArrayList<>();
    private final Set<Annotation> hidden = new java.util.HashSet<>();
    private final Set<Annotation.AnnotationLayer> enabledLayers = EnumSet.allOf(Annotation.AnnotationLayer.class);
    private final Map<Integer, Overlay> overlays = new HashMap<>();
    private final Map<Integer, Boolean> engineFlags = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double cameraLatitude;
    private double cameraLongitude;
    private float zoomLevel = 3f;
    private MapColor mapColor = MapColor.day;
    private RenderMode renderMode = RenderMode.m2dNorthUp;
    private MapView.TouchMode touchMode = MapView.TouchMode.AUTO;
    private MapViewEventListener listener;
    private Location vehicleLocation;
    private View popupView;
    private boolean rendered;
    private boolean paused;
    private float downX;
    private float downY;
    private boolean moved;
    private int nextId = 1;

    public GLMapSurfaceView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public GLMapSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Sets the view up; the id the engine knows the view by is not needed here. */
    protected void init(int viewId) {
        setClickable(true);
    }

    public static void setServerUrl(String atlas, String tile, String shield, String route) {
        serverUrls = new String[]{atlas, tile, shield, route};
    }

    public void setMapListener(MapViewEventListener listener) {
        this.listener = listener;
        if (isLaidOut()) {
            reportRendered();
        }
    }

    public void onResume() {
        paused = false;
        invalidate();
    }

    public void onPause() {
        paused = true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!rendered && listener != null) {
            reportRendered();
        }
    }

    private void reportRendered() {
        rendered = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.mapLoadStatusChanged(MapViewEventListener.MapLoadStatus.Rendered);
                }
            }
        });
    }

    private float pixelsPerDegree() {
        return (float) (256 * Math.pow(2, zoomLevel) / 360.0);
    }

    private float screenX(double longitude) {
        return (float) (getWidth() / 2f + (longitude - cameraLongitude) * pixelsPerDegree());
    }

    private float screenY(double latitude) {
        return (float) (getHeight() / 2f - (latitude - cameraLatitude) * pixelsPerDegree());
    }

    public Location getLatLon(int x, int y) {
        Location location = new Location("map");
        location.setLatitude(cameraLatitude - (y - getHeight() / 2f) / pixelsPerDegree());
        location.setLongitude(cameraLongitude + (x - getWidth() / 2f) / pixelsPerDegree());
        return location;
    }

    public Location getCameraLocation() {
        Location location = new Location("map");
        location.setLatitude(cameraLatitude);
        location.setLongitude(cameraLongitude);
        return location;
    }

    public void moveTo(Location location) {
        if (location != null) {
            cameraLatitude = location.getLatitude();
            cameraLongitude = location.getLongitude();
            invalidate();
        }
    }

    /** Centres the camera on the box and zooms so the box fits the view. */
    public void showRegion(double north, double east, double south, double west) {
        cameraLatitude = (north + south) / 2;
        cameraLongitude = (east + west) / 2;
        zoomLevel = zoomFor(Math.max(Math.abs(north - south), Math.abs(east - west)));
        invalidate();
    }

    /** The zoom level at which every annotation fits around the given one. */
    public float calculateZoom(ArrayList<Annotation> list, Annotation centre) {
        double span = 0;
        for (Annotation a : list) {
            span = Math.max(span, 2 * Math.abs(a.getLocation().getLatitude() - centre.getLocation().getLatitude()));
            span = Math.max(span, 2 * Math.abs(a.getLocation().getLongitude() - centre.getLocation().getLongitude()));
        }
        return zoomFor(span);
    }

    private float zoomFor(double spanDegrees) {
        int side = Math.min(getWidth(), getHeight());
        if (side <= 0) {
            side = 512;
        }
        if (spanDegrees <= 0) {
            return 15f;
        }
        return (float) Math.min(18, Math.max(1, Math.log(side * 360.0 / (256 * spanDegrees)) / Math.log(2)));
    }

    public float getZoomLevel() {
        return zoomLevel;
    }

    public void setZoomLevel(float level, boolean animated) {
        zoomLevel = level;
        invalidate();
    }

    public long addAnnotation(Annotation annotation) {
        return addAnnotation(annotation, false);
    }

    /** Adds the annotation, or with update true moves one already added. */
    public long addAnnotation(Annotation annotation, boolean update) {
        if (!annotations.contains(annotation)) {
            annotations.add(annotation);
        }
        invalidate();
        return annotations.indexOf(annotation);
    }

    public void removeAnnotation(Annotation annotation) {
        annotations.remove(annotation);
        hidden.remove(annotation);
        invalidate();
    }

    public void removeAllAnnotation() {
        annotations.clear();
        hidden.clear();
        invalidate();
    }

    /** The annotations added to the map, in the order they were added. */
    public List<Annotation> getAnnotations() {
        return new ArrayList<>(annotations);
    }

    public boolean showAnnotation(Annotation annotation) {
        invalidate();
        return hidden.remove(annotation);
    }

    public boolean hideAnnotation(Annotation annotation) {
        invalidate();
        return annotations.contains(annotation) && hidden.add(annotation);
    }

    public Annotation.AnnotationLayer unusedAnnotationLayer() {
        for (Annotation.AnnotationLayer layer : Annotation.AnnotationLayer.values()) {
            boolean used = false;
            for (Annotation a : annotations) {
                used |= a.getLayer() == layer;
            }
            if (!used) {
                return layer;
            }
        }
        return null;
    }

    public void enableAnnotationLayer(Annotation.AnnotationLayer layer) {
        enabledLayers.add(layer);
        invalidate();
    }

    public void enableAnnotationLayers(ArrayList<Annotation.AnnotationLayer> layers) {
        enabledLayers.addAll(layers);
        invalidate();
    }

    public void disableAnnotationLayer(Annotation.AnnotationLayer layer) {
        enabledLayers.remove(layer);
        invalidate();
    }

    public void disableAnnotationLayers(ArrayList<Annotation.AnnotationLayer> layers) {
        enabledLayers.removeAll(layers);
        invalidate();
    }

    public void disableAllAnnotationLayers() {
        enabledLayers.clear();
        invalidate();
    }

    public void setMapColor(MapColor color) {
        mapColor = color;
        invalidate();
    }

    public MapColor getMapColor() {
        return mapColor;
    }

    /** The raster drawn under the map; the stand-in draws none. */
    public void setRasterMode(int raster) {
        engineFlags.put(-1, raster != 7);
    }

    public void setRenderMode(RenderMode mode) {
        renderMode = mode;
    }

    public void setDisplayTraffic(boolean display) {
        engineFlags.put(0, display);
    }

    public void setDisplayTrafficIncidents(boolean display) {
        engineFlags.put(1, display);
    }

    public void setDisplayTrafficCameras(boolean display) {
        engineFlags.put(2, display);
    }

    public void setDisplaySpeedTraps(boolean display) {
        engineFlags.put(3, display);
    }

    public void setDisplayVehicle(boolean display) {
        engineFlags.put(5, display);
    }

    public void followVehicle(boolean follow) {
        engineFlags.put(6, follow);
        if (follow) {
            moveTo(vehicleLocation);
        }
    }

    public long setVehicle2D(Annotation annotation) {
        return addAnnotation(annotation);
    }

    public long setVehicle3D(String model) {
        return -1;
    }

    public void setVehicleLocation(Location location, boolean animated, boolean heading) {
        vehicleLocation = location;
        if (Boolean.TRUE.equals(engineFlags.get(6))) {
            moveTo(location);
        }
    }

    public OverlayId addOverlay(Overlay overlay) {
        OverlayId id = new OverlayId(nextId++);
        overlays.put(id.id, overlay);
        return id;
    }

    public void removeOverlay(OverlayId id) {
        overlays.remove(id.id);
    }

    /** The given part of the view as PNG bytes. */
    public byte[] getBitmapSnapshot(int x, int y, int width, int height) {
        Bitmap whole = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(whole));
        Bitmap part = Bitmap.createBitmap(whole, x, y, Math.min(width, whole.getWidth() - x), Math.min(height, whole.getHeight() - y));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        part.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public void setMultiTouchMode(MapView.TouchMode mode) {
        touchMode = mode;
    }

    public MapView.TouchMode getMultiTouchMode() {
        return touchMode;
    }

    public void setEngineBooleanFlag(int flag, boolean value) {
        engineFlags.put(flag, value);
    }

    public boolean getEngineBooleanFlag(int flag) {
        return Boolean.TRUE.equals(engineFlags.get(flag));
    }

    /** Room kept free for the copyright notice; the stand-in shows none. */
    public void showCopyRight(int top, int right, int bottom, int left) {
    }

    /** Map style configurations live with the native engine; the stand-in has none to load. */
    public void loadConfiguration(String configName) {
    }

    public void loadConfigurations(ArrayList<String> configNames) {
    }

    public void loadConfigurationForTvOut(String configName) {
    }

    public void setViewConfigPrefix(String configPrefix) {
    }

    /** Shows the popup's view at the top of the map, replacing any popup shown. */
    public void activatePopup(Popup popup) {
        removePopup();
        if (popup != null && popup.getContent() != null) {
            popupView = popup.getContent();
            addView(popupView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        }
    }

    public void removePopup() {
        if (popupView != null) {
            removeView(popupView);
            popupView = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(mapColor == MapColor.night ? Color.rgb(40, 44, 52) : Color.rgb(232, 236, 224));
        if (paused) {
            return;
        }
        for (Annotation a : annotations) {
            if (hidden.contains(a) || !enabledLayers.contains(a.getLayer()) || a.getLocation() == null) {
                continue;
            }
            float x = screenX(a.getLocation().getLongitude());
            float y = screenY(a.getLocation().getLatitude());
            Drawable image = a.getImageResource() != 0 ? getContext().getResources().getDrawable(a.getImageResource()) : null;
            int w = a.getWidth() > 0 ? a.getWidth() : 48;
            int h = a.getHeight() > 0 ? a.getHeight() : 48;
            if (image != null) {
                image.setBounds((int) (x - w / 2f), (int) (y - h), (int) (x + w / 2f), (int) y);
                image.draw(canvas);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(x, y, w / 4f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchMode == MapView.TouchMode.INVALID || listener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if ((moved || Math.hypot(dx, dy) > TAP_SLOP) && touchMode != MapView.TouchMode.ZOOM) {
                    moved = true;
                    cameraLongitude -= dx / pixelsPerDegree();
                    cameraLatitude += dy / pixelsPerDegree();
                    downX = event.getX();
                    downY = event.getY();
                    invalidate();
                    listener.mapIsPanning();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    performClick();
                    tapAt(event.getX(), event.getY());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void tapAt(float x, float y) {
        for (int i = annotations.size() - 1; i >= 0; i--) {
            Annotation a = annotations.get(i);
            if (a.getLocation() != null && !hidden.contains(a) && enabledLayers.contains(a.getLayer())
                    && Math.hypot(screenX(a.getLocation().getLongitude()) - x, screenY(a.getLocation().getLatitude()) - y) < TAP_SLOP) {
                activatePopup(listener.annotationWasTapped(a));
                return;
            }
        }
        listener.mapWasTappedAtLocation(getLatLon((int) x, (int) y), false);
    }
}
