package unnamed;

import android.view.View;

import com.gm.onstar.fenvovel.pojo.POI;

/**
 * Click handler of a point of interest's map popup: tells the listener the point was chosen.
 */
public final class PoiSelector implements View.OnClickListener {
    /** Told which point of interest the user chose on the map. */
    public interface PoiSelectListener {
        void onPoiSelected(POI poi);
    }

    private final POI poi;
    private final PoiSelectListener listener;

    public PoiSelector(POI poi, PoiSelectListener listener) {
        this.poi = poi;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onPoiSelected(poi);
        }
    }
}
