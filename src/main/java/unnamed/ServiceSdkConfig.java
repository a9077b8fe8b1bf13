/*
 * ClientConfig that also exposes a name and a required client scope; ServiceConfigLoader matches
 * the name against ServiceEndpoint constants.
 */
package unnamed;

public interface ServiceSdkConfig extends ClientConfig {
    String getName();

    String getRequiredClientScope();
}
