package unnamed;

public final class CommandTimeSourceHandle {
    /**
     * Public mutable handle for a CommandTimeSource provider; it starts as null.
     */
    public fnh<CommandTimeSource> provider;
}
