package com.gm.gmoc.dealer;

import unnamed.GmOcException;

/**
 * A generic callback interface to receive results from
 * GMOc dealer location API call
 * 
 * @see GmOcDealerLocateService
 * 
 */
public interface DealerLocateCallback {
    /**
     * Gets an empty array, never null, when the response has no dealers.
     */
    void success(Dealer[] dealers);

    /**
     * Connection problems arrive as GmOcNetworkException.
     */
    void failure(GmOcException gmOcException);
}
