package unnamed;

import android.app.Application;

import com.gm.gemini.sdk.service.RemoteCommandResponseParser;

/**
 * What the push service needs to handle a message: the application, the task runner that runs
 * commands, the vehicle store, the command result parser, the intent extras of the current
 * vehicle and the service visit push holder.
 */
public final class CommandManager {
    public final Application application;
    public final TaskRunner dispatcher;
    public final VehicleService vehicleService;
    public final RemoteCommandResponseParser responseParser;
    public final VehicleIntentExtras intentFactory;
    public final ServiceVisitPusher visitPusher;

    public CommandManager(Application application, TaskRunner dispatcher, VehicleService vehicleService,
                          RemoteCommandResponseParser responseParser, VehicleIntentExtras intentFactory,
                          ServiceVisitPusher visitPusher) {
        this.application = application;
        this.dispatcher = dispatcher;
        this.vehicleService = vehicleService;
        this.responseParser = responseParser;
        this.intentFactory = intentFactory;
        this.visitPusher = visitPusher;
    }
}
