package unnamed;

import com.google.common.base.Optional;

/**
 * A value that may be absent: Guava's Optional under the name the code uses (some callers use
 * the library's short method names a, b, c).
 */
public final class OptionalValue<T> {
    private final Optional<T> optional;

    private OptionalValue(Optional<T> optional) {
        this.optional = optional;
    }

    public static <T> OptionalValue<T> empty() {
        return new OptionalValue<>(Optional.<T>absent());
    }

    /**
     * The value, or empty for null: the selected-vehicle providers pass null when none is selected.
     */
    public static <T> OptionalValue<T> of(T value) {
        return new OptionalValue<>(Optional.fromNullable(value));
    }

    public boolean isPresent() {
        return optional.isPresent();
    }

    /**
     * The value; throws IllegalStateException when absent.
     */
    public T get() {
        return optional.get();
    }

    /**
     * The value, or the given default when absent (the library's short name for or()).
     */
    public T a(T defaultValue) {
        return optional.or(defaultValue);
    }

    /**
     * isPresent() under the library's short name.
     */
    public boolean b() {
        return isPresent();
    }

    /**
     * get() under the library's short name.
     */
    public T c() {
        return get();
    }
}
