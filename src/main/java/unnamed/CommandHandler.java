/*
 * Exposes the base handler's two pipelines through the submitter and callback interfaces: submit
 * runs the command request path, onResponse the vehicle response path.
 */
package unnamed;

public class CommandHandler extends BaseCommandHandler implements CommandSubmitter, CommandCallback2 {

    public CommandHandler(VehicleService session, EventBus eventBus) {
        super(session, eventBus);
    }

    @Override
    public final void submit(CommandContext commandContext) {
        handleCommandRequest(commandContext);
    }

    @Override
    public final void onResponse(Observable<KeypassCommandResult> result) {
        handleVehicleResponse(result);
    }
}
