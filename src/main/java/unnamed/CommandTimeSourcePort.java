package unnamed;

public final class CommandTimeSourcePort {
    /**
     * Public mutable port for a CommandTimeSource provider; it starts as null.
     */
    public fnh<CommandTimeSource> provider;
}
