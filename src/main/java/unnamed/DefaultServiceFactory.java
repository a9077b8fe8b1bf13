/*
 * Factory that returns a new BleConnectServiceHelper on every get() call, built with its
 * no-argument constructor, so successive calls never share an instance.
 */
package unnamed;

public final class DefaultServiceFactory implements Factory {
    private final ServiceProviderModule module;

    @Override
    public final Object get() {
        return new BleConnectServiceHelper();
    }

    private DefaultServiceFactory(ServiceProviderModule serviceProviderModule) {
        assert serviceProviderModule != null;
        this.module = serviceProviderModule;
    }

    public static Factory<BleConnectServiceHelper> create(ServiceProviderModule serviceProviderModule) {
        return new DefaultServiceFactory(serviceProviderModule);
    }
}
