package unnamed;

public final class CommandTimeSourceBox {
    /**
     * Public mutable box for a CommandTimeSource provider; it starts as null.
     */
    public fnh<CommandTimeSource> provider;
}
