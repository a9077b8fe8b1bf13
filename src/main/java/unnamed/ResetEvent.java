/*
 * Bus event posted with isForced false by requestAccessToken for the first queued listener.
 */
package unnamed;

public final class ResetEvent {
    public boolean isForced;
}
