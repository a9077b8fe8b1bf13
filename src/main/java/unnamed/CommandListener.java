/*
 * Callback for a command's state changes, errors and final response.
 */
package unnamed;

public interface CommandListener {

    void onState(int state);

    void onError(int errorCode, String errorDesc);

    void onResult(CommandResponse commandResponse);

}
