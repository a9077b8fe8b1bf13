package unnamed;

import com.gm.plugin.howtovideos.sdk.BrightcoveService;

public final class BrightcoveClient_Factory implements Factory<BrightcoveClient> {
    private final HowToVideosModule module;

    private BrightcoveClient_Factory(HowToVideosModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<BrightcoveClient> create(HowToVideosModule module) {
        return new BrightcoveClient_Factory(module);
    }

    @Override
    public BrightcoveClient get() {
        // Every get() builds a new REST adapter and service for this fixed endpoint. Nothing is
        // shared between clients.
        BrightcoveService service = ApiClientFactory.builder()
                .setEndpoint("https://api.brightcove.com")
                .build()
                .create(BrightcoveService.class);
        return new BrightcoveClient(service);
    }
}
