package unnamed;

import android.graphics.Bitmap;

/**
 * Stands in for the maps library's snapshot bridge (not served here), under its shrunk name:
 * it hands a map's snapshot to the app's SnapshotReadyCallback.
 */
public final class esd$1 {
    private final esd map;
    private final esd.d callback;

    public esd$1(esd map, esd.d callback) {
        this.map = map;
        this.callback = callback;
    }

    /**
     * Delivers the bitmap, or a picture of the map when it is null.
     */
    public void a(Bitmap bitmap) {
        callback.a(bitmap != null ? bitmap : map.picture());
    }
}
