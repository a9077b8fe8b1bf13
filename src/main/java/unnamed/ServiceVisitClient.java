package unnamed;

import com.gm.gmoc.service_visit.model.PendingApprovalRequest;
import com.gm.gmoc.service_visit.model.PendingApprovalResponse;

import java.util.List;

import retrofit.Callback;
import rx.Subscriber;

/**
 * Sends service-visit requests with one token: list and single-visit requests are queued with
 * their subscribers and go out together when sent.
 */
public interface ServiceVisitClient {
    void getServiceVisitList(String email, String vin, Subscriber subscriber);

    void sendListRequests();

    void getServiceVisit(int visitTrackingId, Subscriber subscriber);

    void sendRequests();

    void submitPendingApproval(String email, String vin, int visitTrackingId, List<PendingApprovalRequest.LineItems.Item> lineItems, Callback<PendingApprovalResponse> callback);
}
