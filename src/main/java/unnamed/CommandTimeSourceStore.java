package unnamed;

public final class CommandTimeSourceStore {
    /**
     * Public mutable store for a CommandTimeSource provider; it starts as null.
     */
    public fnh<CommandTimeSource> provider;
}
