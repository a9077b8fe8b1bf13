/*
 * Drops the null HotspotPairMapper returns for incomplete credentials; anything else passes.
 */
package unnamed;

import com.gm.gemini.model.IHotspotInfo;

/**
 * Removes nulls.
 */
final class NonNullHotspotFilter implements RxFunc {
    public Object call(Object obj) {
        IHotspotInfo hotspotInfo = (IHotspotInfo) obj;
        return Boolean.valueOf(hotspotInfo != null);
    }
}
