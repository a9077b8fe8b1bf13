/*
 * Singleton enum factory whose get returns a new ListSorter on every call.
 */
package unnamed;

public enum ListSorterProvider implements Factory {
    INSTANCE;

    @Override
    public final Object get() {
        return new ListSorter();
    }

    public static Factory<ListSorter> getProvider() {
        return INSTANCE;
    }
}
