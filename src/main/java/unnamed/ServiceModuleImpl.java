package unnamed;

/**
 * Module of the service settings: the endpoint configs, developer settings and owner-centre
 * config. Its factories build each value from their providers.
 */
public final class ServiceModuleImpl {
}
