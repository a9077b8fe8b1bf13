package unnamed;

import com.google.common.collect.Collections2;

import java.util.Collection;

/**
 * Filters collections with an {@link ItemPredicate} (Guava's Collections2.filter).
 */
public final class CollectionFilter {

    private CollectionFilter() {
    }

    /**
     * A live view of the items the predicate keeps.
     */
    public static <T> Collection<T> filter(Collection<T> items, ItemPredicate predicate) {
        return Collections2.filter(items, predicate);
    }
}
