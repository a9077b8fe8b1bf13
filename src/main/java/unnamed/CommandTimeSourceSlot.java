package unnamed;

public final class CommandTimeSourceSlot {
    /**
     * Public mutable slot for a CommandTimeSource provider; it starts as null.
     */
    public fnh<CommandTimeSource> provider;
}
