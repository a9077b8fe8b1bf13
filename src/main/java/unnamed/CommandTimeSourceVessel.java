package unnamed;

public final class CommandTimeSourceVessel {
    /**
     * Public mutable vessel for a CommandTimeSource provider; it starts as null.
     */
    public fnh<CommandTimeSource> provider;
}
