package unnamed;

/**
 * Decides whether an item is kept by {@link CollectionFilter} (Guava's Predicate).
 */
public interface ItemPredicate extends com.google.common.base.Predicate<Object> {
}
