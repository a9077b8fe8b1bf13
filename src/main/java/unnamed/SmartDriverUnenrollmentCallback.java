/*
 * Adds onSuccess, which carries an EmptyResponse, to the methods of ServiceErrorCallback.
 */
package unnamed;

public interface SmartDriverUnenrollmentCallback extends ServiceErrorCallback {

    void onSuccess(EmptyResponse response);
}
