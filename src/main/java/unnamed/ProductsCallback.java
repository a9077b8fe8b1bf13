/*
 * An opt-in result callback fixed to a DataUsageResponse result.
 */
package unnamed;

public interface ProductsCallback extends OptInResultCallback<DataUsageResponse> {
}
