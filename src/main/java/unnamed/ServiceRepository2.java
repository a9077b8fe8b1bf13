/*
 * Holds the locale source and two schedulers for loading service offers, plus the Rx functions
 * that turn an offer request into a ServiceResultContract. ServicesLoader passes each emitted
 * offer list to ServiceListMapper and hands ServiceErrorMapper the errors. ServicesCombiner then
 * joins two such results into one list and gives up only when both requests failed.
 */
package unnamed;

import com.gm.plugin.vehicle_service.model.ServiceError;
import com.gm.plugin.vehicle_service.model.ServiceOffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.RetrofitError;
import rx.Scheduler;
import rx.functions.Func1;
import rx.functions.Func2;

public final class ServiceRepository2 {
    public final LocaleProvider accountManager;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;

    /**
     * Turns an error into a result: a Retrofit error has its body inspected, and any other
     * throwable becomes a plain failure.
     */
    static final class ServiceErrorMapper implements Func1<Throwable, ServiceResultContract> {
        private ServiceErrorMapper() {
        }

        /**
         * The byte argument is ignored; this constructor just delegates to the private one.
         */
        ServiceErrorMapper(byte unused) {
            this();
        }

        @Override
        public final ServiceResultContract call(Throwable throwable) {
            if (throwable instanceof RetrofitError) {
                return mapRetrofitError((RetrofitError) throwable);
            }
            return ServiceResult.failure();
        }

        /**
         * Reads the error body as ServiceError. Error text containing "025" is treated as a
         * success with no offers, and anything else as a failure. Example: a body whose error text
         * holds "025" yields ServiceResult.of(emptyList), so isFailed() is false and getOffers()
         * is empty.
         */
        private static ServiceResultContract mapRetrofitError(RetrofitError retrofitError) {
            ServiceResultContract result;
            try {
                Object body = retrofitError.getBodyAs(ServiceError.class);
                // Stays empty when the body is not a ServiceError, which then falls through to
                // failure.
                String error = "";
                if (body instanceof ServiceError) {
                    error = ((ServiceError) body).getError();
                }
                if (error.contains("025")) {
                    result = ServiceResult.of(Collections.emptyList());
                } else {
                    result = ServiceResult.failure();
                }
            } catch (RuntimeException e) {
                result = ServiceResult.failure();
            }
            return result;
        }
    }

    /**
     * Wraps a received offer list as a success. A null list becomes a failure, while an empty list
     * stays a success with no offers.
     */
    static final class ServiceListMapper implements Func1<List<ServiceOffer>, ServiceResultContract> {
        private ServiceListMapper() {
        }

        ServiceListMapper(byte unused) {
            this();
        }

        @Override
        public final ServiceResultContract call(List<ServiceOffer> serviceOffers) {
            return serviceOffers == null ? ServiceResult.failure() : ServiceResult.of(serviceOffers);
        }
    }

    /**
     * Combines two results, putting schedule offers before model offers.
     */
    public static final class ServicesCombiner implements Func2<ServiceResultContract, ServiceResultContract, List<ServiceOffer>> {
        private ServicesCombiner() {
        }

        public ServicesCombiner(byte unused) {
            this();
        }

        @Override
        public final List<ServiceOffer> call(ServiceResultContract model, ServiceResultContract schedule) {
            // Throws only when both results failed. If just one failed, its getOffers() is empty,
            // so the merge holds the other's offers. Example: a failed model and a schedule with 2
            // offers give a 2-element list.
            if (model.isFailed() && schedule.isFailed()) {
                throw new RuntimeException("Both services failed");
            }
            List<ServiceOffer> merged = new ArrayList<>();
            merged.addAll(schedule.getOffers());
            merged.addAll(model.getOffers());
            return merged;
        }
    }

    /**
     * Rx transformer applied to an offer-list stream, so that each emission and each error becomes
     * a ServiceResultContract.
     */
    public static final class ServicesLoader implements Observable.Transformer<List<ServiceOffer>, ServiceResultContract> {
        private ServicesLoader() {
        }

        public ServicesLoader(byte unused) {
            this();
        }

        @Override
        public final Observable<ServiceResultContract> call(Observable<List<ServiceOffer>> source) {
            Observable<ServiceResultContract> mapped = source.d(new ServiceListMapper((byte) 0));
            ServiceErrorMapper errorMapper = new ServiceErrorMapper((byte) 0);
            // failures are turned into a result instead of ending the stream with an error
            return mapped.a(new fzw(new fzw$1(errorMapper)));
        }
    }

    /**
     * Stores the collaborators as given; nothing is loaded here.
     */
    public ServiceRepository2(LocaleProvider accountManager, Scheduler ioScheduler, Scheduler mainScheduler) {
        this.accountManager = accountManager;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }
}
