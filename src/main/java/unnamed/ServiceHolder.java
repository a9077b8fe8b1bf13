/*
 * Exposes one ResourceUtil as a public final field.
 */
package unnamed;

public final class ServiceHolder {

    public final ResourceUtil resourceUtil;

    public ServiceHolder(ResourceUtil service) {
        this.resourceUtil = service;
    }
}
