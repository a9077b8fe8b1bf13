/*
 * Marker for the vehicle's position, drawn with the vehicle drawable on the Vehicle layer. Size,
 * anchor and scale come from LocationAnnotation.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

public final class VehicleLocationAnnotation extends LocationAnnotation {
    public VehicleLocationAnnotation(Context context, Location location) {
        super(context, R.drawable.maps_location_vehicle, location);
    }

    @Override
    public final AnnotationLayer getAnnotationLayer() {
        return AnnotationLayer.Vehicle;
    }
}
