package unnamed;

public final class CommandTimeSourceBinding {
    /**
     * Public mutable binding for a CommandTimeSource provider; it starts as null.
     */
    public fnh<CommandTimeSource> provider;
}
