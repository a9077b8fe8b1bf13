package unnamed;

import android.content.Context;

/**
 * Hands a screen's component the app's services: the AuthManager and the event bus of the
 * dashboard component, the application's vehicle data store, and sign-in services built on them.
 * The context is not needed for these.
 */
public final class WebServiceModule {
    private final AnalyticsApplication application;
    private final DashboardComponent dashboardComponent;

    public WebServiceModule(AnalyticsApplication application, DashboardComponent dashboardComponent, Context context) {
        this.application = application;
        this.dashboardComponent = dashboardComponent;
    }

    final AuthManager provideAuthManager() {
        return dashboardComponent.getAccountStore();
    }

    final EventBus provideEventBus() {
        return dashboardComponent.getLocationProvider();
    }

    final VehicleDataService provideDataSource() {
        return application.getVehicleDataService();
    }

    final SessionService provideWebServiceClient(AuthManager authManager, EventBus eventBus) {
        return new SessionService(authManager, eventBus);
    }

    final AuthService provideLogonClient(AuthManager authManager, SessionService sessionService) {
        return new AuthService(authManager, sessionService);
    }

    final LogonService provideLogonService(AuthService authService) {
        return authService;
    }
}
