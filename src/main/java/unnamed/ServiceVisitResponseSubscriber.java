/*
 * Passes an Rx stream result for a single service visit to a ServiceVisitCallback. Emitted items
 * go to onResponse and completion goes to onStart.
 */
package unnamed;

import com.gm.gmoc.service_visit.model.ServiceVisitResponse;

import retrofit.RetrofitError;

public final class ServiceVisitResponseSubscriber extends Subscriber2 {

    private ServiceVisitCallback callback;

    @Override
    public void onNext(Object obj) {
        // Any other item type throws ClassCastException.
        ServiceVisitResponse response = (ServiceVisitResponse)obj ;
        callback.onResponse(response);
    }

    ServiceVisitResponseSubscriber(ServiceVisitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCompleted() {
        callback.onStart();
    }

    @Override
    public void onError(Throwable e) {
        // An HTTP 400 maps to onBadRequest2. Any other status, a missing response, or a
        // non-Retrofit error maps to onFailure.
        if(e instanceof RetrofitError) {
            RetrofitError error = (RetrofitError)e;
            if (error.getResponse() != null) {
                int status = error.getResponse().getStatus();
                if(status == 400) {
                    callback.onBadRequest2();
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
