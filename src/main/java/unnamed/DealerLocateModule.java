package unnamed;

/**
 * Marks the dealer-locate providers as one module; it holds nothing of its own.
 */
public final class DealerLocateModule {
}
