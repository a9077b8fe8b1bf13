/*
 * Hands a command context to one submit call, nothing more.
 */
package unnamed;

public interface CommandSubmitter {
    void submit(CommandContext context);
}
