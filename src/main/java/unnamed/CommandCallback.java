package unnamed;

public interface CommandCallback {
    /**
     * Hands over a CommandContext whose fields the implementation reads to submit the command.
     */
    void submit(CommandContext context);
}
