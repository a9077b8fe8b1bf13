/*
 * Holds the ServiceSdkConfig that supplies the service URL for service-visit calls.
 */
package unnamed;

public final class ServiceVisitConfig {
  final ClientConfig endpointConfig;

  public ServiceVisitConfig(ServiceSdkConfig serviceSdkConfig) {  
    this.endpointConfig = serviceSdkConfig;
  }
}
