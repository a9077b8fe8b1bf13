package unnamed;

import java.util.ArrayList;
import java.util.List;
import rx.functions.FuncN;

/**
 * Wrapper to simplify monitoring changes to child views. This allows implementers to add
 * sources of change; if any child view chooses to report a change, the view will be
 * notified.
 */
public final class ViewChangeAggregator {
    /** Running list of sources to combine */
    private List<Observable<Boolean>> observables = new ArrayList<Observable<Boolean>>();

    /**
     * Adds sources whose change events should be combined.
     * @param sources the source views
     * @return this, for nesting calls to this method
     */
    public final ViewChangeAggregator addSources(List<ViewChangeable> sources) {
        for(ViewChangeable newSource : sources) {
            // Each source's observable is fetched once, at the time it is added.
            this.observables.add(newSource.getViewChangeObservable());
        }
        return this;
    }

    /**
     * Combines all observables added through {@link ViewChangeAggregator#addSources(java.util.List)}
     * to a single stream that emits true if any of the latest values is true.
     *
     * @return a single observable for any view change
     */
    public final Observable<Boolean> observeAnyChanged() {
        // Nothing is emitted until every source has emitted at least once; after that, each new
        // value re-evaluates all latest values.
        return Observable.combineLatest(this.observables, new FuncN() {
            @Override
            public final Object call(Object... args) {
                for(Object result : args) {
                    // A null value from a source throws NullPointerException here on unboxing.
                    if ((Boolean) result) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Indicates a view may change.
     */
    public interface ViewChangeable {
        /**
         * Emits an event when the view changes.
         * @return single view changeable
         */
        Observable<Boolean> getViewChangeObservable();
    }
}
