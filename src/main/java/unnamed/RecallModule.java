package unnamed;

/**
 * Holds the owner-centre config whose address the recall service is reached at.
 */
public final class RecallModule {
    final OcSdkConfig config;

    public RecallModule(OcSdkConfig config) {
        this.config = config;
    }
}
