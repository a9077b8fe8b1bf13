package unnamed;

/**
 * Creates a new {@link CountryLocaleLookup} on each get(). It takes no dependencies.
 */
public final class StorageProvider implements Factory<CountryLocaleLookup> {
    private static final StorageProvider INSTANCE = new StorageProvider();

    @Override
    public final CountryLocaleLookup get() {
        return new CountryLocaleLookup();
    }

    public static Factory<CountryLocaleLookup> create() {
        return INSTANCE;
    }
}
