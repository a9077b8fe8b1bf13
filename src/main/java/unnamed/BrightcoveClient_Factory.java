package unnamed;

import com.gm.plugin.howtovideos.sdk.BrightcoveService;

public final class BrightcoveClient_Factory implements Factory<BrightcoveClient> {
    private final HowToVideosModule module;
    private final Provider<OcSdkConfig> configProvider;

    private BrightcoveClient_Factory(HowToVideosModule module, Provider<OcSdkConfig> configProvider) {
        assert module != null;
        this.module = module;
        this.configProvider = configProvider;
    }

    public static Factory<BrightcoveClient> create(HowToVideosModule module, Provider<OcSdkConfig> configProvider) {
        return new BrightcoveClient_Factory(module, configProvider);
    }

    @Override
    public BrightcoveClient get() {
        // Every get() builds a new REST adapter and service for the configured endpoint (the
        // developer settings' URL). Nothing is shared between clients.
        BrightcoveService service = ApiClientFactory.builder()
                .setEndpoint(configProvider.get().getBaseUrl())
                .build()
                .create(BrightcoveService.class);
        return new BrightcoveClient(service);
    }
}
