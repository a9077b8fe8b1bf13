package unnamed;

/**
 * Gives out fwx loggers (SLF4J's LoggerFactory) under its short name: a is getLogger.
 */
public final class fwy {

    private fwy() {
    }

    /** getLogger */
    public static fwx a(Class<?> type) {
        return new fwx(type.getSimpleName());
    }
}
