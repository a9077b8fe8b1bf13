/*
 * Cancels an alert, with no payload; BaseCommand handles its responses.
 */
package unnamed;

public final class CancelAlertCommand extends BaseCommand {
    public CancelAlertCommand(CommandRequest request) {
        super(request);
    }
}
