package unnamed;

/**
 * Receives the outcome of a remote service call: its result, an error or a failure.
 */
public interface OptInResultCallback<T> extends ServiceErrorCallback {

    void onSuccess(T result);
}
