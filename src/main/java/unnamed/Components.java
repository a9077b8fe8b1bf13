package unnamed;

/**
 * The components that screens look up for themselves. dealerComponent is set by
 * DealerLocatorPlugin when it is created.
 */
public final class Components {
    public static DealerLocateInjector dealerComponent;

    private Components() {
    }
}
