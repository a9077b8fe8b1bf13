/*
 * Location marker that replaces the drawable size with a fixed 100 by 100. Its scale depends on
 * whether the location's provider is named custom.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

public abstract class LocationAnnotation extends IconAnnotation {

    protected boolean standardProvider = false;

    public LocationAnnotation(Context context, int resourceId, Location location) {
        super(context, resourceId, location);

        final int imageSize = 100;
        setWidth(imageSize);
        setHeight(imageSize);

        // The comparison ignores case. A null provider also counts as standard, because
        // equalsIgnoreCase returns false for null.
        standardProvider = !"custom".equalsIgnoreCase(location.getProvider());
    }

    @Override
    protected final int getAnchorAlignment() {
        return 17;
    }

    public final float getScale() {
        return standardProvider ? 13f : 1.0f;
    }
}
