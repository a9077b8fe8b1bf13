package unnamed;

/**
 * Enum singleton provider; each get() still returns a new ListSorter.
 */
public enum ListSorterProvider implements fgq {
    INSTANCE;

    @Override
    public final Object get() {
        return new ListSorter();
    }

    public static fgq<ListSorter> getProvider() {
        return INSTANCE;
    }
}
