/*
 * Reports whether a sign-in or PIN renewal succeeded, and gives the failure otherwise.
 */
package unnamed;

public interface AuthCallback {
    void onSuccess();

    void onFailure(AuthFailure authFailure);
}
