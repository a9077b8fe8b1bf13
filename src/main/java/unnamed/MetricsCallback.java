/*
 * An OptInResultCallback fixed to the EmptyResponse result type, adding no methods.
 */
package unnamed;

public interface MetricsCallback extends OptInResultCallback<EmptyResponse> {
}
