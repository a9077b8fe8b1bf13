/*
 * Factory that returns a new BleDataHelper, built with no arguments, on every get() call, so no
 * two calls share an instance.
 */
package unnamed;

public final class SimpleServiceFactory implements Factory {
    private final ServiceProviderModule module;

    @Override
    public final Object get() {
        return new BleDataHelper();
    }

    private SimpleServiceFactory(ServiceProviderModule serviceProviderModule) {
        assert serviceProviderModule != null;
        this.module = serviceProviderModule;
    }

    public static Factory<BleDataHelper> create(ServiceProviderModule serviceProviderModule) {
        return new SimpleServiceFactory(serviceProviderModule);
    }
}
