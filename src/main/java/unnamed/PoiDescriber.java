package unnamed;

import com.gm.onstar.fenvovel.pojo.POI;

/**
 * Gives the display text of a point of interest.
 */
public interface PoiDescriber {
    PoiDescription create(POI poi);
}
