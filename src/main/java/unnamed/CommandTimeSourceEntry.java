package unnamed;

public final class CommandTimeSourceEntry {
    /**
     * Public mutable entry for a CommandTimeSource provider; it starts as null.
     */
    public fnh<CommandTimeSource> provider;
}
