package unnamed;

/**
 * Module of the app's core services for a screen's component. The sign-in screen takes its
 * services from WebServiceModule, so this one holds nothing.
 */
public final class CoreServicesModule {
}
