package unnamed;

public final class CommandTimeSourceWrapper {
    /**
     * Public mutable wrapper for a CommandTimeSource provider; it starts as null.
     */
    public fnh<CommandTimeSource> provider;
}
