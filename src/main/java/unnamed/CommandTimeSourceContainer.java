package unnamed;

public final class CommandTimeSourceContainer {
    /**
     * Public mutable container for a CommandTimeSource provider; it starts as null.
     */
    public fnh<CommandTimeSource> provider;
}
