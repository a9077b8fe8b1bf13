package unnamed;

public final class CommandTimeSourceSocket {
    /**
     * Public mutable socket for a CommandTimeSource provider; it starts as null.
     */
    public fnh<CommandTimeSource> provider;
}
