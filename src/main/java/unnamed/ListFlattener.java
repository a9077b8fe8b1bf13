/*
 * Re-emits each element of a list; non-List input fails the cast.
 */
package unnamed;

import java.util.List;

/**
 * Flattens a list.
 */
final class ListFlattener implements RxFunc {
    public Object call(Object obj) {
        return Observable.from((List) obj);
    }
}
