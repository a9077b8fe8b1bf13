/*
 * Passes an Rx stream result for a service-visit list to a ServiceVisitListCallback. Each emitted
 * item goes to onResponse, completion goes to onStart, and errors are split by HTTP status.
 */
package unnamed;

import com.gm.gmoc.service_visit.model.ServiceVisitListResponse;

import retrofit.RetrofitError;

public final class ServiceVisitListSubscriber extends Subscriber2 {

    private ServiceVisitListCallback callback;

    @Override
    public void onNext(Object obj) {
        // Any item that is not a ServiceVisitListResponse throws ClassCastException here.
        ServiceVisitListResponse response = (ServiceVisitListResponse)obj;
        callback.onResponse(response);
    }

    ServiceVisitListSubscriber(ServiceVisitListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCompleted() {
        callback.onStart();
    }

    @Override
    public void onError(Throwable e) {
        // An HTTP 400 maps to onBadRequest. Any other status, a RetrofitError with no response, or
        // a non-Retrofit error maps to onFailure.
        if(e instanceof RetrofitError) {
            RetrofitError error = (RetrofitError)e;
            if(error.getResponse() != null) {
                int status = error.getResponse().getStatus();
                if(status == 400) {
                    callback.onBadRequest();
                } else {
                    callback.onFailure();
                }
            } else {
                callback.onFailure();
            }
        } else {
            callback.onFailure();
        }
    }
}
