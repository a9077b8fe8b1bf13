/*
 * Receives the result of a single-offer call, as an OfferInfoResponse, in onSuccess.
 */
package unnamed;

public interface OfferCallback extends OptInResultCallback<OfferInfoResponse> {
}
