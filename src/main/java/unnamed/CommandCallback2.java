package unnamed;

/**
 * Receives each command outcome as an Observable holding either a result or an error.
 */
public interface CommandCallback2 {
    void onResponse(Observable<KeypassCommandResult> observable);
}
