package unnamed;

import rx.Observable;
import rx.Single;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Utility class for Observable operations.
 */
public class ObservableUtils {

    private static final String TAG = ObservableUtils.class.getSimpleName();

    /**
     * A single stateless instance serves every element type through the unchecked casts below.
     */
    private static final Observable.Transformer<?, ?> schedulersTransformer = new Observable.Transformer<Object, Object>() {
        @Override
        public Observable<Object> call(Observable<Object> tObservable) {
            // Work subscribes on Schedulers.io() and results are delivered on the Android main
            // thread.
            return tObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    private static final Single.Transformer<?, ?> singleSchedulersTransformer = new Single.Transformer<Object, Object>() {
        @Override
        public Single<Object> call(Single<Object> tObservable) {
            return tObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    /**
     * Subscriber that ignores the events it receives.
     */
    public static final class LoggingSubscriber extends Subscriber<Object> {

        /**
         * Completion and items are ignored, and errors end here without being rethrown.
         */
        @Override
        public final void onCompleted() {
        }

        @Override
        public final void onError(Throwable e) {
            new StringBuilder("Subscriber onError invoked with exception: ").append(e.getMessage());
        }

        @Override
        public final void onNext(Object o) {
        }
    }

    /**
     * Creates a transformer that applies retryWhen with the given notification handler.
     */
    public final <T> Observable.Transformer<T, T> retryWhen(final Func1<? super unnamed.Observable<? extends Throwable>, ? extends Observable<?>> notificationHandler) {
        // A new transformer per call, so retryWhen can be applied through compose.
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                return unnamed.Observable.wrap(tObservable).e(notificationHandler);
            }
        };
    }

    /**
     * Applies the schedulers to an observable's flow: subscribes on a {@link Schedulers} scheduler
     * and observes on the Android main thread.
     */
    @SuppressWarnings("unchecked")
    public static <T> Observable.Transformer<T, T> schedulersTransformer() {
        // The unchecked cast holds because the transformer changes only schedulers, never item
        // types.
        return (Observable.Transformer<T, T>) schedulersTransformer;
    }

    /**
     * Applies the schedulers to a single's flow: subscribes on a {@link Schedulers} scheduler
     * and observes on the Android main thread.
     */
    @SuppressWarnings("unchecked")
    public static <T> Single.Transformer<T, T> singleSchedulersTransformer() {
        return (Single.Transformer<T, T>) singleSchedulersTransformer;
    }
}
