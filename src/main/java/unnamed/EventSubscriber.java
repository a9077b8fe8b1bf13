package unnamed;

import com.gm.onstar.fenvovel.pojo.PoiDetailResponse;

/**
 * Receives the details of a point of interest; null when they could not be loaded.
 */
public interface EventSubscriber {
    void onPoiDetailLoaded(PoiDetailResponse details);
}
