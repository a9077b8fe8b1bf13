package com.gm.gmoc.dealer;

/**
 * One preferred-dealer request with all its terms set; built by
 * {@link PreferredDealerCRUDStrategyFactory}.
 */
public interface PreferredDealerStrategy {
    void execute(PreferredDealerCallback callback);
}
