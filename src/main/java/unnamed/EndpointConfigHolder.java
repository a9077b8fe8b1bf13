/*
 * Immutable wrapper that carries one OcSdkConfig as a public field.
 */
package unnamed;

public final class EndpointConfigHolder {
    public final OcSdkConfig config;

    public EndpointConfigHolder(OcSdkConfig config) {
        this.config = config;
    }
}
