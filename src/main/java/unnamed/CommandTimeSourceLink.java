package unnamed;

public final class CommandTimeSourceLink {
    /**
     * Public mutable link to a CommandTimeSource provider; it starts as null.
     */
    public fnh<CommandTimeSource> provider;
}
