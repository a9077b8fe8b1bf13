package unnamed;

/**
 * The clock that request polling and retries measure time with.
 */
public interface ConfigSource {
    long currentTimeMillis();
}
