/*
 * Marker for the phone's position, drawn with the phone drawable on the UserDefinedFirst layer.
 * Size, anchor and scale come from LocationAnnotation.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

public final class PhoneLocationAnnotation extends LocationAnnotation {
    public PhoneLocationAnnotation(Context context, Location location) {
        super(context, R.drawable.maps_location_phone, location);
    }

    @Override
    public final AnnotationLayer getAnnotationLayer() {
        return AnnotationLayer.UserDefinedFirst;
    }
}
