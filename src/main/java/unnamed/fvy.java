package unnamed;

/**
 * Makes fvz formatters (Joda-Time's DateTimeFormat) under its short name: a is forPattern.
 */
public final class fvy {

    private fvy() {
    }

    /** forPattern */
    public static fvz a(String pattern) {
        return new fvz(pattern, null);
    }
}
