/*
 * Receives one service-visit result; ServiceVisitResponseSubscriber calls each method.
 */
package unnamed;

import com.gm.gmoc.service_visit.model.ServiceVisitResponse;

public interface ServiceVisitCallback {
    void onStart();
    void onResponse(ServiceVisitResponse response);
    void onBadRequest2();
    void onFailure();
}
