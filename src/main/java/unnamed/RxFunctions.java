package unnamed;

/**
 * Ready-made functions for observables.
 */
public final class RxFunctions {

    private RxFunctions() {
    }

    /** A function that answers the given value whatever it is called with. */
    public static <T, R> RxFunc<T, R> of(final R value) {
        return new RxFunc<T, R>() {
            @Override
            public R call(T ignored) {
                return value;
            }
        };
    }
}
