/*
 * Map pin for a POI, drawn on the POI layer with anchor value 80. It keeps the POI so callers can
 * read it back.
 */
package unnamed;

import android.content.Context;

import com.gm.onstar.fenvovel.pojo.POI;

public final class PoiAnnotation extends IconAnnotation {

    public final POI poi;

    public PoiAnnotation(Context context, int resourceId, POI poi) {
        // Address-typed POIs take coordinates from poi.address, and place-typed ones from the
        // first entry of poi.place.address. Type matching ignores case, and any other type passes
        // a null location. The POI itself must be non-null.
        super(context, resourceId, "address".equalsIgnoreCase(poi.type)
            ? LocationUtils.createLocation(poi.address.geo_coordinates.latitude, poi
            .address.geo_coordinates.longitude)
            : "place".equalsIgnoreCase(poi.type)
                ? LocationUtils
                .createLocation(poi.place.address.get(0).geo_coordinates.latitude, poi.place
                    .address.get(0).geo_coordinates.longitude) : null);
        this.poi = poi;
    }

    @Override
    public final AnnotationLayer getAnnotationLayer() {
        return AnnotationLayer.PoiLayer;
    }

    @Override
    protected final int getAnchorAlignment() {
        return 80;
    }
}
