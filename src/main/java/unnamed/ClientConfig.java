/*
 * Supplies the service URL, client id, secret and scope for clients.
 */
package unnamed;

/**
 * Service client configuration.
 *
 */
public interface ClientConfig {
    String getServiceUrl();

    String getClientId();

    String getClientSecret();

    String getClientScope();
}
