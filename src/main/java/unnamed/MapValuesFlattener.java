package unnamed;

import java.util.Map;

/**
 * Emits each value of a map.
 */
final class MapValuesFlattener implements RxFunc {
    /**
     * Keys are discarded; only the values, the diagnostic lists, flow on.
     */
    public Object call(Object obj) {
        return Observable.from(((Map) obj).values());
    }
}
