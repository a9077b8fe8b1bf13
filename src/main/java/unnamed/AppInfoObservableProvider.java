package unnamed;

/**
 * Exposes a stream of Boolean values through observe().
 */
public interface AppInfoObservableProvider {
    fxn<Boolean> observe();
}
