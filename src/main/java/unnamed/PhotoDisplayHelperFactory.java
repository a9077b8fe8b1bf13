package unnamed;

/**
 * Hands out a new PhotoDisplayHelper on each get().
 */
public enum PhotoDisplayHelperFactory implements Factory<PhotoDisplayHelper> {
    INSTANCE;

    public static Factory<PhotoDisplayHelper> create() {
        return INSTANCE;
    }

    @Override
    public final PhotoDisplayHelper get() {
        return new PhotoDisplayHelper();
    }
}
