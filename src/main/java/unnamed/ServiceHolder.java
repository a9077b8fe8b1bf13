package unnamed;

/**
 * Immutable holder for one ResourceUtil.
 */
public final class ServiceHolder {

    public final ResourceUtil service;

    public ServiceHolder(ResourceUtil service) {
        this.service = service;
    }
}
