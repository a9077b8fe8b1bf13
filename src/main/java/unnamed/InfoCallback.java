package unnamed;

import com.gm.gmoc.ownermanual.pojo.OwnerManualInfoResponse;

/**
 * Receives the owner manual search answer; null when the search failed.
 */
public interface InfoCallback {
    void onResponse(OwnerManualInfoResponse response);
}
