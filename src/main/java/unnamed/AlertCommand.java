/*
 * Sends an alert with no payload; BaseCommand handles all of its responses.
 */
package unnamed;

public final class AlertCommand extends BaseCommand {
    public AlertCommand(CommandRequest request) {
        super(request);
    }
}
