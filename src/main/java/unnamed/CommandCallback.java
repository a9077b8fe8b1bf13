package unnamed;

/**
 * Receives the outcome of a remote vehicle command: inProgress once the server accepted it, then
 * its final response, an error or a failure. retry asks for the command to be sent again.
 */
public interface CommandCallback extends OptInResultCallback<CommandResponse2> {

    void inProgress(CommandResponse2 response);

    void retry();
}
