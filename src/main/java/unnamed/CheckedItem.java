package unnamed;

/**
 * An item of a list with a check box, and whether it is checked.
 */
public final class CheckedItem<T> {
    public final T item;
    public boolean checked;

    public CheckedItem(T item) {
        this.item = item;
    }
}
