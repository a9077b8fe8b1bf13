/*
 * Declares one method, observe, which hands out an Observable stream of Boolean values.
 */
package unnamed;

public interface AppInfoObservableProvider {
    Observable<Boolean> observe();
}
