package unnamed;

/**
 * Fills the dealer-locate screen; DealerLocateComponent implements it.
 */
public interface DealerLocateInjector {
    void inject(DealerLocateFragment fragment);
}
