package unnamed;

/**
 * Hands a component the application's owner-centre config and HTTP client.
 */
public final class OcServiceModule {
    final OwnerManualServiceComponent serviceComponent;

    public OcServiceModule(OwnerManualServiceComponent serviceComponent) {
        this.serviceComponent = serviceComponent;
    }
}
