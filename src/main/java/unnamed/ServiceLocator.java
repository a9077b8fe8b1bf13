package unnamed;

/**
 * What AuthManagerImpl needs to reach the sign-in service: the factory of its API for the selected
 * service config, the config's client id, the region the requests are made for, and the demo mode
 * switch, which sends requests to DemoAuthApi instead.
 */
public final class ServiceLocator {
    final DemoModeManager demoModeManager;
    final AuthApiFactory authApiFactory;
    final String clientId;
    final RegionEntitlement clientConfig;

    public ServiceLocator(DemoModeManager demoModeManager, ServiceSdkConfig serviceSdkConfig,
                          BuildConfiguration buildConfiguration, RegionEntitlement regionEntitlement,
                          AlwaysOpenGate gate) {
        this.demoModeManager = demoModeManager;
        this.authApiFactory = new AuthApiFactory(serviceSdkConfig);
        this.clientId = serviceSdkConfig.getClientId();
        this.clientConfig = regionEntitlement;
    }
}
