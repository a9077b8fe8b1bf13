package unnamed;

public final class CommandTimeSourceCarrier {
    /**
     * Public mutable carrier for a CommandTimeSource provider; it starts as null.
     */
    public fnh<CommandTimeSource> provider;
}
