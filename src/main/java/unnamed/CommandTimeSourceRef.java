package unnamed;

public final class CommandTimeSourceRef {
    /**
     * Public mutable reference to a CommandTimeSource provider; it starts as null.
     */
    public fnh<CommandTimeSource> provider;
}
