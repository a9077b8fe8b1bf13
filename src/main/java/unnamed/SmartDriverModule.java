/*
 * Owns one PublishSubject of TripFilter per module instance, exposed by the two module factories.
 */
package unnamed;

import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public final class SmartDriverModule {
    Subject<TripFilter, TripFilter> subject = PublishSubject.create();
}
