/*
 * Generic callback told about each item as it is added or removed.
 */
package unnamed;

public interface ItemListener<T> {
    void onItemAdded(T t);

    void onItemRemoved(T t);
}
