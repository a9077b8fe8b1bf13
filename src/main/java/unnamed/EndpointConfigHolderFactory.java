/*
 * Factory that wraps the config from its provider in a new EndpointConfigHolder on every get().
 * Instances come only from create, since the constructor is private.
 */
package unnamed;

public final class EndpointConfigHolderFactory implements Factory {
    private final Provider<OcSdkConfig> configFactory;

    private EndpointConfigHolderFactory(Provider<OcSdkConfig> configFactory) {
        assert configFactory != null;
        this.configFactory = configFactory;
    }

    @Override
    public final Object get() {
        return new EndpointConfigHolder(configFactory.get());
    }

    public static Factory<EndpointConfigHolder> create(Provider<OcSdkConfig> configFactory) {
        return new EndpointConfigHolderFactory(configFactory);
    }
}
