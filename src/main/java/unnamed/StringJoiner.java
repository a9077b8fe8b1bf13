package unnamed;

import com.google.common.base.Joiner;

/**
 * Joins values with a separator: Guava's Joiner under the name the code uses.
 */
public final class StringJoiner {
    private final Joiner joiner;

    private StringJoiner(Joiner joiner) {
        this.joiner = joiner;
    }

    public static StringJoiner on(String separator) {
        return new StringJoiner(Joiner.on(separator));
    }

    /**
     * A joiner that leaves out null values.
     */
    public StringJoiner skipNulls() {
        return new StringJoiner(joiner.skipNulls());
    }

    public String join(Object[] parts) {
        return joiner.join(parts);
    }

    public String join(Iterable<?> parts) {
        return joiner.join(parts);
    }
}
