/*
 * Builds a Retrofit rest adapter for a given endpoint, with the same request interceptor every
 * time; each call builds a new adapter. It also carries the two RxJava schedulers callers apply:
 * subscribeScheduler for running requests and observeScheduler for receiving results.
 */
package unnamed;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import rx.Scheduler;

public final class RestAdapterFactory {

    final Scheduler subscribeScheduler;

    final Scheduler observeScheduler;

    private final RequestInterceptor requestInterceptor;

    public RestAdapterFactory(RequestInterceptor requestInterceptor, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.requestInterceptor = requestInterceptor;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    final RestAdapter createRestAdapter(String endPoint) {
        return ApiClientFactory.builder()
                .setRequestInterceptor(requestInterceptor)
                .setEndpoint(endPoint)
                .build();
    }
}
