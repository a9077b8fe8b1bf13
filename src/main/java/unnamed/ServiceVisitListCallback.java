/*
 * Receives one service-visit list result; ServiceVisitListSubscriber calls each method.
 */
package unnamed;

import com.gm.gmoc.service_visit.model.ServiceVisitListResponse;

public interface ServiceVisitListCallback {
    void onStart();
    void onResponse(ServiceVisitListResponse response);
    void onFailure();
    void onBadRequest();
}
