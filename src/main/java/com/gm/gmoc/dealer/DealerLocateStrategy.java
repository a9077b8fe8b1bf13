package com.gm.gmoc.dealer;

/**
 * One dealer search with all its terms set; built by {@link DealerLocateStrategyFactory}.
 */
public interface DealerLocateStrategy {
    /**
     * Starts the search. The dealers found, or the failure, go to the callback.
     */
    void locate(DealerLocateCallback callback);
}
