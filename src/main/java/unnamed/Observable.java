/*
 * Extends RxJava 1's Observable so that operators return this subclass. Each instance operator
 * calls the library operator and passes its result through wrap(). wrap() returns an app
 * observable unchanged; for anything else it builds a new one whose subscription forwards to the
 * source. The static factories wrap the library's factories the same way. compose and retryWhen
 * also wrap the observable they hand to the caller's function, so that function sees the short
 * names too. The subscribe forms return the library's Subscription as is.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.plugins.RxJavaHooks;

/**
 * The app's observable: RxJava 1's Observable with the short operator names that much of the code
 * calls (each one's library operator is named in its comment). Every operator here answers the
 * app's Observable, so a result takes the short names too.
 */
public class Observable<T> extends rx.Observable<T> {

    /**
     * Outside code goes through create or wrap. Unlike create, this constructor does not run the
     * OnSubscribe through RxJavaHooks.onCreate.
     */
    protected Observable(OnSubscribe<T> onSubscribe) {
        super(onSubscribe);
    }

    /** Views a library observable, such as one a retrofit call returns, as the app's. */
    @SuppressWarnings("unchecked")
    public static <T> Observable<T> wrap(final rx.Observable<T> source) {
        // An app observable comes back as the same instance, so wrapping it again adds no extra
        // forwarding layer.
        if (source instanceof Observable) {
            return (Observable<T>) source;
        }
        return new Observable<T>(new OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                // The outer subscribe() call on this wrapper already wraps the subscriber in a
                // SafeSubscriber. unsafeSubscribe passes it on without adding a second one.
                source.unsafeSubscribe(subscriber);
            }
        });
    }

    /** create */
    public static <T> Observable<T> create(OnSubscribe<T> onSubscribe) {
        // Installed RxJava hooks may replace or decorate the OnSubscribe here, as they do for the
        // library's own create.
        return new Observable<T>(RxJavaHooks.onCreate(onSubscribe));
    }

    /** just */
    public static <T> Observable<T> just(T value) {
        // The single-argument static a() is picked by the argument's compile-time type: a
        // Throwable gives error, an int gives range and an Iterable gives from. So a(5) emits 1 to
        // 5, not 5. just() reaches the single-value form because its value's type is a type
        // variable.
        return a(value);
    }

    /** empty */
    public static <T> Observable<T> empty() {
        return a();
    }

    /** from */
    public static <T> Observable<T> from(Iterable<? extends T> items) {
        return a(items);
    }

    /** create */
    public static <T> Observable<T> a(OnSubscribe<T> onSubscribe) {
        return create(onSubscribe);
    }

    /** empty */
    public static <T> Observable<T> a() {
        return wrap(rx.Observable.<T>empty());
    }

    /** just */
    public static <T> Observable<T> a(T value) {
        return wrap(rx.Observable.just(value));
    }

    /** from */
    public static <T> Observable<T> a(Iterable<? extends T> items) {
        return wrap(rx.Observable.<T>from(items));
    }

    /** error */
    public static <T> Observable<T> a(Throwable error) {
        return wrap(rx.Observable.<T>error(error));
    }

    /** timer */
    public static Observable<Long> a(long delay, TimeUnit unit) {
        return wrap(rx.Observable.timer(delay, unit));
    }

    /** range(1, count): the numbers 1 to count. */
    public static Observable<Integer> a(int count) {
        // For example, a(3) emits 1, 2, 3 and then completes, and a(0) completes at once.
        return wrap(rx.Observable.range(1, count));
    }

    /** subscribe(subscriber) on the given observable. */
    public static <T> Subscription a(Subscriber<? super T> subscriber, rx.Observable<T> observable) {
        // The subscriber comes first and the observable second. This is the reverse of the usual
        // receiver-then-argument order. Subscription starts immediately.
        return observable.subscribe(subscriber);
    }

    /** subscribe(subscriber) on the given observable. */
    public static <T> Subscription subscribe(Subscriber<? super T> subscriber, rx.Observable<T> observable) {
        return observable.subscribe(subscriber);
    }

    /** combineLatest */
    public static <T1, T2, R> Observable<R> a(rx.Observable<? extends T1> first, rx.Observable<? extends T2> second,
            Func2<? super T1, ? super T2, ? extends R> combiner) {
        // Emits nothing until both sources have emitted. After that, each new item from either
        // source is combined with the other's latest item. For example: first emits 1, second
        // emits x, giving (1,x); first then emits 2, giving (2,x).
        return wrap(rx.Observable.<T1, T2, R>combineLatest(first, second, combiner));
    }

    /** combineLatest */
    public static <T1, T2, T3, R> Observable<R> a(rx.Observable<? extends T1> first, rx.Observable<? extends T2> second,
            rx.Observable<? extends T3> third, Func3<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        return wrap(rx.Observable.<T1, T2, T3, R>combineLatest(first, second, third, combiner));
    }

    /** combineLatest */
    public static <T, R> Observable<R> combineLatest(java.util.List<? extends rx.Observable<? extends T>> sources,
            rx.functions.FuncN<? extends R> combiner) {
        return wrap(rx.Observable.<T, R>combineLatest(sources, combiner));
    }

    /** zip */
    public static <T1, T2, R> Observable<R> b(rx.Observable<? extends T1> first, rx.Observable<? extends T2> second,
            Func2<? super T1, ? super T2, ? extends R> zipper) {
        // Pairs items by position and ends when the shorter source ends. For example, 1,2,3 zipped
        // with x,y gives (1,x) and (2,y).
        return wrap(rx.Observable.<T1, T2, R>zip(first, second, zipper));
    }

    /** zipWith */
    public final <U, R> Observable<R> a(rx.Observable<? extends U> other, Func2<? super T, ? super U, ? extends R> zipper) {
        return wrap(zipWith(other, zipper));
    }

    /** doOnError */
    public final Observable<T> a(Action1<Throwable> onError) {
        // This one-argument form only adds a side effect on error and does not subscribe. The
        // two-argument a(onNext, onError) is the form that subscribes.
        return wrap(doOnError(onError));
    }

    /** lift */
    public final <R> Observable<R> a(Operator<? extends R, ? super T> operator) {
        return wrap(lift(operator));
    }

    /** observeOn */
    public final Observable<T> a(Scheduler scheduler) {
        return wrap(observeOn(scheduler));
    }

    /** compose */
    public final <R> Observable<R> a(Transformer<? super T, ? extends R> transformer) {
        return wrap(this.<R>compose(new rx.Observable.Transformer<T, R>() {
            @Override
            @SuppressWarnings("unchecked")
            public rx.Observable<R> call(rx.Observable<T> source) {
                // The library passes the plain rx.Observable, so it is wrapped before the app
                // Transformer sees it. The casts only narrow the wildcard types and change nothing
                // at runtime.
                return (rx.Observable<R>) ((Transformer<T, R>) transformer).call(wrap(source));
            }
        }));
    }

    /** subscribe */
    public final Subscription a(rx.Observer<? super T> observer) {
        return subscribe(observer);
    }

    /** subscribe */
    public final Subscription c(Subscriber<? super T> subscriber) {
        return subscribe(subscriber);
    }

    /** subscribe(onNext, onError) */
    public final Subscription a(Action1<? super T> onNext, Action1<Throwable> onError) {
        // No completion action is given, so completion is simply ignored.
        return subscribe(onNext, onError);
    }

    /** filter */
    public final Observable<T> b(Func1<? super T, Boolean> predicate) {
        return wrap(filter(predicate));
    }

    /** delay */
    public final Observable<T> b(long delay, TimeUnit unit) {
        return wrap(delay(delay, unit));
    }

    /** subscribeOn */
    public final Observable<T> b(Scheduler scheduler) {
        // subscribeOn moves the subscription, and the source's work, onto the scheduler. The
        // observeOn form above instead moves only the delivery to downstream subscribers.
        return wrap(subscribeOn(scheduler));
    }

    /** flatMap */
    public final <R> Observable<R> c(Func1<? super T, ? extends rx.Observable<? extends R>> mapper) {
        return wrap(this.<R>flatMap(mapper));
    }

    /** map */
    public final <R> Observable<R> d(Func1<? super T, ? extends R> mapper) {
        return wrap(this.<R>map(mapper));
    }

    /** retryWhen, with the errors handed to the handler as an Observable. */
    public final Observable<T> e(final Func1<? super Observable<? extends Throwable>, ? extends rx.Observable<?>> handler) {
        return wrap(retryWhen(new Func1<rx.Observable<? extends Throwable>, rx.Observable<?>>() {
            @Override
            public rx.Observable<?> call(rx.Observable<? extends Throwable> errors) {
                // The handler receives the error stream as an app observable. Each item the
                // handler's observable emits resubscribes the source. If it completes or errors,
                // the result completes or errors the same way.
                return handler.call(wrap(errors));
            }
        }));
    }

    /** takeFirst */
    public final Observable<T> f(Func1<? super T, Boolean> predicate) {
        // Emits the first matching item and then completes. If nothing matches, it completes empty
        // rather than failing with an error.
        return wrap(takeFirst(predicate));
    }

    /** Turns an observable of T into one of R (compose). */
    public interface Transformer<T, R> extends Func1<Observable<T>, Observable<R>> {
    }
}
