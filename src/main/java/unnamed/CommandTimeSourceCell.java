package unnamed;

public final class CommandTimeSourceCell {
    /**
     * Public mutable cell for a CommandTimeSource provider; it starts as null.
     */
    public fnh<CommandTimeSource> provider;
}
