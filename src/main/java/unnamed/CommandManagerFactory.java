/*
 * Builds a new CommandManager on each get call by pulling one value from each of six providers and
 * passing them to the constructor in a fixed order. Instances come only from create, which wraps
 * the providers unchanged.
 */
package unnamed;

import android.app.Application;

import com.gm.gemini.sdk.service.RemoteCommandResponseParser;

public final class CommandManagerFactory implements Factory<CommandManager> {
    private final Provider<Application> application;
    private final Provider<TaskRunner> vehicleRequests;
    private final Provider<VehicleService> vehicleService;
    private final Provider<RemoteCommandResponseParser> responseParserProvider;
    private final Provider<VehicleIntentExtras> commandRepository;
    private final Provider<ServiceVisitPusher> commandStore;

    @Override
    public final CommandManager get() {
        // Argument order must match the CommandManager constructor: application, task runner,
        // vehicle service, response parser, then the VehicleIntentExtras and ServiceVisitPusher
        // values.
        return new CommandManager(this.application.get(), this.vehicleRequests.get(),
                this.vehicleService.get(), this.responseParserProvider.get(),
                this.commandRepository.get(), this.commandStore.get());
    }

    private CommandManagerFactory(Provider<Application> application,
                                  Provider<TaskRunner> vehicleRequests, Provider<VehicleService> vehicleService,
                                  Provider<RemoteCommandResponseParser> responseParserProvider,
                                  Provider<VehicleIntentExtras> commandRepository,
                                  Provider<ServiceVisitPusher> commandStore) {

        // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
        // null provider surfaces as a NullPointerException on the first get.
        assert application != null;
        this.application = application;
        assert vehicleRequests != null;
        this.vehicleRequests = vehicleRequests;
        assert vehicleService != null;
        this.vehicleService = vehicleService;
        assert responseParserProvider != null;
        this.responseParserProvider = responseParserProvider;
        assert commandRepository != null;
        this.commandRepository = commandRepository;
        assert commandStore != null;
        this.commandStore = commandStore;
    }

    /**
     * The constructor is private, so callers must go through create, which hands back the Factory
     * interface rather than the concrete class.
     */
    public static Factory<CommandManager> create(Provider<Application> application,
                                                 Provider<TaskRunner> vehicleRequests, Provider<VehicleService> vehicleService,
                                                 Provider<RemoteCommandResponseParser> responseParserProvider,
                                                 Provider<VehicleIntentExtras> commandRepository,
                                                 Provider<ServiceVisitPusher> commandStore) {

        return new CommandManagerFactory(application, vehicleRequests, vehicleService, responseParserProvider, commandRepository, commandStore);
    }
}
