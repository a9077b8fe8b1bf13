/*
 * Receives the services response when a services request succeeds.
 */
package unnamed;

public interface ServicesCallback extends ServiceErrorCallback {

    void onSuccess(ServicesResponse response);
}
