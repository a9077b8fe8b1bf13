/*
 * Narrows OptInResultCallback to DataAllocation2 answers; the demo vehicle API only ever calls its
 * onError.
 */
package unnamed;

public interface DataAllocationCallback extends OptInResultCallback<DataAllocation2> {
}
