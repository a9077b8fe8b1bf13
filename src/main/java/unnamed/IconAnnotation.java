/*
 * Base class for map pins drawn from a drawable at a geographic location. The constructor fixes
 * the type and pin style and sizes the pin to the drawable's minimum width and height. It also
 * asks the subclass for its layer and vertical anchor.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import com.fenvovel.mapkit.Annotation;

public abstract class IconAnnotation extends Annotation {

    public IconAnnotation(Context context, int imageResource, Location location) {
        super(context, imageResource, location);

        setType(AnnotationType.LatLonToScreen2D);
        setStyle(AnnotationStyle.ScreenAnnotationPin);
        // These calls run during the superclass constructor, so subclass overrides must not rely
        // on their own fields, which are not yet assigned.
        setLayer(getAnnotationLayer());

        setWidth(context.getResources().getDrawable(imageResource).getMinimumWidth());
        setHeight(context.getResources().getDrawable(imageResource).getMinimumHeight());

        setHorizontalAlignment(17);

        setVerticalAlignment(getAnchorAlignment());
    }

    public abstract AnnotationLayer getAnnotationLayer();

    protected abstract int getAnchorAlignment();
}
