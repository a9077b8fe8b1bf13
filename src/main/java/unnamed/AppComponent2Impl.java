/*
 * Builds the object graph for AppComponent2 from a single AppModule2. initialize() links the
 * providers once, and each inject() call then fills a component through the injector made from the
 * CommandManager provider. Builder.build() refuses to run until the module is set.
 */
package unnamed;

import android.app.Application;

import com.gm.gemini.sdk.service.RemoteCommandResponseParser;

/**
 * Wires the push service's dependencies from the application (AppModule2).
 */
public final class AppComponent2Impl {
    private MembersInjector<AppComponent2> appComponent2MembersInjector;

    private AppComponent2Impl(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // Most base providers come from the module; the ones created later take these, so each
        // must be made before the providers that use it.
        Provider<Application> applicationProvider = ProvidesApplicationFactory.create(builder.firebaseModule);
        Provider<TaskRunner> taskRunnerProvider = ProvidesTaskRunnerFactory.create(builder.firebaseModule);
        Provider<VehicleService> vehicleServiceProvider = ProvidesVehicleServiceFactory.create(builder.firebaseModule);
        Provider<RemoteCommandResponseParser> responseParserProvider = RemoteCommandResponseParserFactory.create();
        Provider<VehicleIntentExtras> intentExtrasProvider = VehicleIntentExtrasFactory.create(vehicleServiceProvider);
        Provider<EventBus> eventBusProvider = ProvidesEventBusFactory.create(builder.firebaseModule);
        Provider<ServiceVisitPusher> visitPusherProvider = ServiceVisitPusherFactory.create(eventBusProvider);
        // The CommandManager gets its six providers in this order; its factory's parameter order
        // must match.
        Provider<CommandManager> commandManagerProvider = CommandManagerFactory.create(applicationProvider,
                taskRunnerProvider, vehicleServiceProvider, responseParserProvider, intentExtrasProvider,
                visitPusherProvider);
        // Only this injector is kept; the other providers stay reachable only through it.
        this.appComponent2MembersInjector = AppComponentMembersInjector.create(commandManagerProvider);
    }

    public void inject(AppComponent2 component) {
        appComponent2MembersInjector.injectMembers(component);
    }

    public static final class Builder {
        private AppModule2 firebaseModule;

        private Builder() {
        }

        public AppComponent2Impl build() {
            // Without this check initialize() would pass a null module to every module-based
            // factory.
            if (firebaseModule == null) {
                throw new IllegalStateException(AppModule2.class.getCanonicalName() + " must be set");
            }
            return new AppComponent2Impl(this);
        }

        public Builder firebaseModule(AppModule2 firebaseModule) {
            this.firebaseModule = firebaseModule;
            return this;
        }
    }
}
