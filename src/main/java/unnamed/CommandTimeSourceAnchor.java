package unnamed;

public final class CommandTimeSourceAnchor {
    /**
     * Public mutable anchor for a CommandTimeSource provider; it starts as null.
     */
    public fnh<CommandTimeSource> provider;
}
