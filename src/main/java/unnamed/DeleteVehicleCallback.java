/*
 * Narrows OptInResultCallback to EmptyResponse answers; the demo vehicle API only ever calls its
 * onError.
 */
package unnamed;

public interface DeleteVehicleCallback extends OptInResultCallback<EmptyResponse> {
}
