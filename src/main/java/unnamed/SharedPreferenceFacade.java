package unnamed;

/**
 * Reads and writes simple values in one shared preferences file.
 */
public interface SharedPreferenceFacade {
    boolean contains(String key);

    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);

    String getString(String key, String defaultValue);

    void putString(String key, String value);

    void remove(String key);

    void putLong(String key, long value);

    /**
     * 0 when the key is missing.
     */
    long getLong(String key);
}
