/*
 * Receives the result of an offers-list call, as an OffersResponse, in onSuccess.
 */
package unnamed;

public interface OffersCallback extends OptInResultCallback<OffersResponse> {
}
