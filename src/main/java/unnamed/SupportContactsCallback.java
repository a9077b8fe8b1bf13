/*
 * Callback for support contacts that extends OptInResultCallback without a type argument and adds
 * no methods.
 */
package unnamed;

public interface SupportContactsCallback extends OptInResultCallback {
}
