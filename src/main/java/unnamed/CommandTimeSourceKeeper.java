package unnamed;

public final class CommandTimeSourceKeeper {
    /**
     * Public mutable keeper of a CommandTimeSource provider; it starts as null.
     */
    public fnh<CommandTimeSource> provider;
}
