/*
 * Queues service-visit lookups as Runnables in two lists, one for visit lists and one for single
 * visits, and runs a list's lookups only when its send method is called. Each lookup, when run,
 * subscribes its subscriber on the background scheduler and delivers results on the main one.
 * Pending-approval submission skips the queues and calls the service at once.
 */
package unnamed;

import com.gm.gmoc.service_visit.ServiceVisitService;
import com.gm.gmoc.service_visit.model.PendingApprovalRequest;
import com.gm.gmoc.service_visit.model.PendingApprovalResponse;
import com.gm.gmoc.service_visit.model.ServiceVisitListResponse;
import com.gm.gmoc.service_visit.model.ServiceVisitResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import rx.Scheduler;
import rx.Subscriber;

/**
 * The service-visit client over the retrofit service: requests run on the background scheduler
 * and answer on the main one.
 */
public final class ServiceVisitClientImpl implements ServiceVisitClient {
    private final ServiceVisitService service;
    private final Scheduler backgroundScheduler;
    private final Scheduler mainScheduler;
    private final List<Runnable> listRequests = new ArrayList<>();
    /**
     * Kept apart from listRequests, so sendRequests runs only single-visit lookups and leaves any
     * queued list lookups waiting.
     */
    private final List<Runnable> requests = new ArrayList<>();

    public ServiceVisitClientImpl(ServiceVisitService service, Scheduler backgroundScheduler, Scheduler mainScheduler) {
        this.service = service;
        this.backgroundScheduler = backgroundScheduler;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public final void getServiceVisitList(final String email, final String vin, final Subscriber subscriber) {
        // Only queued here; the subscriber hears nothing until sendListRequests runs this
        // Runnable.
        listRequests.add(new Runnable() {
            @Override
            public void run() {
                rx.Observable<ServiceVisitListResponse> visits = service.getServiceVisitList(email, vin);
                visits.subscribeOn(backgroundScheduler).observeOn(mainScheduler).subscribe(subscriber);
            }
        });
    }

    @Override
    public final void sendListRequests() {
        send(listRequests);
    }

    @Override
    public final void getServiceVisit(final int visitTrackingId, final Subscriber subscriber) {
        requests.add(new Runnable() {
            @Override
            public void run() {
                rx.Observable<ServiceVisitResponse> visit = service.getServiceVisit(visitTrackingId);
                visit.subscribeOn(backgroundScheduler).observeOn(mainScheduler).subscribe(subscriber);
            }
        });
    }

    @Override
    public final void sendRequests() {
        send(requests);
    }

    @Override
    public final void submitPendingApproval(String email, String vin, int visitTrackingId, List<PendingApprovalRequest.LineItems.Item> lineItems, Callback<PendingApprovalResponse> callback) {
        PendingApprovalRequest request = new PendingApprovalRequest();
        request.email = email;
        request.vin = vin;
        request.visitTrackingId = visitTrackingId;
        // The items sit one level down, in a LineItems holder, as lineItems.lineItems.
        request.lineItems = new PendingApprovalRequest.LineItems();
        request.lineItems.lineItems = lineItems;
        service.setPendingApprovalRequest(request, callback);
    }

    private static void send(List<Runnable> queued) {
        // The queue is copied and cleared before anything runs, so each queued request runs once,
        // and a request added during the loop waits for the next send instead of altering the list
        // being iterated.
        List<Runnable> sending = new ArrayList<>(queued);
        queued.clear();
        for (Runnable request : sending) {
            request.run();
        }
    }
}
