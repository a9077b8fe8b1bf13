/*
 * Queues service-visit work and sends it once an access token arrives. Callers queue callbacks
 * with addCallback or addListCallback, or start a pending-approval submit. scheduleSubmit asks
 * AuthManager, on the TaskRunner, for a token with this object as listener. onSuccess sends one
 * kind of work per token, in this order: a pending submit, else queued single-visit requests, else
 * queued list requests; onError and onCancel fail everything queued. employeeId, dealerCode and
 * mileage are shared fields overwritten by each call, so every queued request uses the latest
 * values.
 */
package unnamed;

import com.gm.gemini.model.Account;
import com.gm.gemini.model.AccountKey;
import com.gm.gmoc.service_visit.ServiceVisitService;
import com.gm.gmoc.service_visit.model.PendingApprovalRequest;
import com.gm.gmoc.service_visit.model.PendingApprovalResponse;
import com.gm.gmoc.service_visit.model.ServiceVisitResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit.Callback;
import rx.schedulers.Schedulers;

public final class ServiceVisitRequestManager implements ResultListener {

    private final ServiceVisitConfig config;
    // Screens queue on the main thread while the token answers flush on pooled threads.
    private List<ServiceVisitListCallback> listCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Copy-on-write lists let the flush and fail loops remove entries while iterating, because
     * each loop walks a snapshot.
     */
    private List<ServiceVisitCallback> callbacks = new CopyOnWriteArrayList<>();
    private String employeeId;
    private String dealerCode;
    private int mileage;
    private List<PendingApprovalRequest.LineItems.Item> lineItems;
    private Callback<PendingApprovalResponse> pendingCallback;
    private TaskRunner executor;
    final AuthManager wbSession;
    AccountKey accountKey;

    public ServiceVisitRequestManager(ServiceVisitConfig config, VehicleDataService vehicleDataService, 
                                      AuthManager wbSession, TaskRunner executor) {
        this.config = config;
        this.wbSession = wbSession;
        this.executor = executor;
        // The account is read once, and its key is used for every later token request. A missing
        // account stops construction with a RuntimeException.
        final Account account = vehicleDataService.getAccount();
        if(account == null) {
            throw new RuntimeException("account can not be null");
        }
        this.accountKey = account.getAccountKey();
    }

    /**
     * Only queues the callback; nothing is sent until scheduleSubmit runs and a token arrives.
     */
    public void addListCallback(String employeeId, String dealerCode, ServiceVisitListCallback callback) {
        this.employeeId = employeeId;
        this.dealerCode = dealerCode;
        listCallbacks.add(callback);
    }

    public void addCallback(int mileage, ServiceVisitCallback callback) {
        this.mileage = mileage;
        this.callbacks.add(callback);
    }

    public void submitPendingApproval(String employeeId,
                                      String dealerCode,
                                      int mileage,
                                      List<ServiceVisitResponse.LineItems.Item> lineItems,
                                      Callback<PendingApprovalResponse> callback) {

        this.employeeId = employeeId;
        this.dealerCode = dealerCode;
        this.mileage = mileage;
        this.pendingCallback = callback;

        // Only id and actionState are copied into each request item. An empty list still yields a
        // non-null list, so onSuccess takes the submit path.
        this.lineItems = new ArrayList<>();
        for(ServiceVisitResponse.LineItems.Item item : lineItems) {
            final PendingApprovalRequest.LineItems.Item pendingItem = new PendingApprovalRequest.LineItems.Item();
            pendingItem.id = item.id;
            pendingItem.actionState = item.actionState;
            this.lineItems.add(pendingItem);
        }

        scheduleSubmit();
    }

    public void scheduleSubmit() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                 // The token request runs on the executor. The answer comes back through
                 // onSuccess, onError or onCancel of this object.
                 wbSession.requestAccessTokenFor(accountKey, ServiceVisitRequestManager.this, false);
            }
        });
    }

    @Override
    public void onSuccess(String token) {
        // The endpoint is the configured service URL with "/v1" appended. The header interceptor
        // carries the token and the language of the default locale.
        final ServiceVisitService service = ApiClientFactory.builder()
                .setEndpoint(config.endpointConfig.getServiceUrl() + "/v1")
                .setRequestInterceptor(new RequestHeaderInterceptor(token, Locale.getDefault().getLanguage()))
                .setErrorHandler(new ServiceVisitErrorHandler())
                .build()
                .create(ServiceVisitService.class);

        final ServiceVisitClient client = new ServiceVisitClientImpl(
                service, Schedulers.io(), AndroidSchedulers.mainThread());

        if(lineItems != null) {
            client.submitPendingApproval(employeeId, dealerCode, mileage, lineItems, pendingCallback);
            // Clearing lineItems marks the submit as done, so the next token goes to the queued
            // callbacks. Callbacks queued during a submit token are not sent; they wait for
            // another scheduleSubmit.
            lineItems = null;
        } else {
            // Single-visit requests come before list requests. If both are queued, the list
            // requests stay queued until another token arrives.
            if(!callbacks.isEmpty()) {
                flushCallbacks(client);
            } else if (!listCallbacks.isEmpty()) {
                flushListCallbacks(client);
            }
        }
    }

    private void flushListCallbacks(ServiceVisitClient client) {
        // All requests are registered first and then sent in one call. Each sent callback leaves
        // the queue; one queued meanwhile stays for its own token.
        for(ServiceVisitListCallback callback : listCallbacks) {
            client.getServiceVisitList(employeeId, dealerCode, new ServiceVisitListSubscriber(callback));
            listCallbacks.remove(callback);
        }
        client.sendListRequests();
    }

    private void flushCallbacks(ServiceVisitClient client) {
        // Same pattern as the list flush, with the latest mileage used for every request.
        for(ServiceVisitCallback callback : callbacks) {
            client.getServiceVisit(mileage, new ServiceVisitResponseSubscriber(callback));
            callbacks.remove(callback);
        }
        client.sendRequests();
    }

    @Override
    public void onError() {
        failAll();
    }

    @Override
    public void onCancel() {
        failAll();
    }

    private void failAll() {
        if(lineItems != null) {
            // A pending submit is failed with a null error argument.
            pendingCallback.failure(null);
            lineItems = null;
        }
        // Each failed callback leaves its queue, so a later successful token does not send it.
        for(ServiceVisitListCallback callback : listCallbacks) {
            listCallbacks.remove(callback);
            callback.onFailure();
        }
        for(ServiceVisitCallback callback : callbacks) {
            callbacks.remove(callback);
            callback.onFailure();
        }
    }
}
