package com.gm.plugin.nav.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenvovel.mapkit.Annotation;
import com.fenvovel.mapkit.MapView;
import com.fenvovel.mapkit.Popup;
import com.gm.onstar.fenvovel.pojo.POI;

import java.util.ArrayList;
import java.util.List;

import unnamed.NavR;
import unnamed.PoiAnnotation;
import unnamed.PoiDescription;
import unnamed.PoiInfoFactory;
import unnamed.PoiSelector;

/**
 * The map of the navigation screen: shows points of interest as pins, and over a tapped pin a
 * popup with the point's name and address that, when tapped, tells poiSelectListener.
 */
public class MapViewLayout extends FrameLayout {
    private static final float SINGLE_POI_ZOOM = 15f;

    public final MapView mapView;
    public Popup popup;
    public PoiSelector.PoiSelectListener poiSelectListener;

    public MapViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapView = new MapView(context);
        addView(mapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public MapView getMapView() {
        return mapView;
    }

    public void setTouchMode(MapView.TouchMode touchMode) {
        mapView.setTouchMode(touchMode);
    }

    /** A disabled map takes no touches. */
    public void setMapEnabled(boolean enabled) {
        mapView.setTouchMode(enabled ? MapView.TouchMode.PAN_AND_ZOOM : MapView.TouchMode.INVALID);
    }

    public void clearAnnotations(Annotation.AnnotationLayer layer) {
        for (Annotation annotation : mapView.getAnnotations()) {
            if (annotation.getLayer() == layer) {
                mapView.removeAnnotation(annotation);
            }
        }
    }

    /**
     * Pins the points of interest that have a position and moves the map to show them all.
     */
    public void showPois(List<POI> pois) {
        ArrayList<Annotation> added = new ArrayList<>();
        for (POI poi : pois) {
            PoiAnnotation annotation = new PoiAnnotation(getContext(), NavR.drawable.maps_poi_pin, poi);
            if (annotation.getLocation() != null) {
                mapView.addAnnotation(annotation);
                added.add(annotation);
            }
        }
        if (added.size() == 1) {
            mapView.lookAt(added.get(0).getLocation());
            mapView.setZoomLevel(SINGLE_POI_ZOOM, true);
        } else {
            mapView.lookAt(added);
        }
    }

    /**
     * The popup of a tapped pin; pins of other kinds get none.
     */
    public Popup createPopup(Annotation annotation) {
        if (!(annotation instanceof PoiAnnotation)) {
            return null;
        }
        POI poi = ((PoiAnnotation) annotation).poi;
        PoiDescription description = new PoiInfoFactory().create(poi);
        View content = LayoutInflater.from(getContext()).inflate(NavR.layout.nav_map_popup, this, false);
        ((TextView) content.findViewById(NavR.id.popup_title)).setText(description.getTitle());
        ((TextView) content.findViewById(NavR.id.popup_subtitle)).setText(description.getSubtitle());
        content.setOnClickListener(new PoiSelector(poi, poiSelectListener));
        return new Popup(mapView, content);
    }
}
