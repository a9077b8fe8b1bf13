package unnamed;

import com.gm.gemini.model.CommandDetails;

/**
 * Used for notifying the progress of an executed command.
 */
public class CommandRequest2 {
    public final long requestId;
    public final boolean forceRefresh;
    public boolean notifyOnComplete;
    public boolean started;
    public CommandDetails details;

    /** true if the retry limit has been reached, false otherwise. */
    public boolean retryLimitReached;

    /**
     * started and retryLimitReached begin false; only the id and forceRefresh are final.
     */
    public CommandRequest2(long id, boolean forceRefresh, boolean notifyOnComplete) {
        this.requestId = id;
        this.forceRefresh = forceRefresh;
        this.notifyOnComplete = notifyOnComplete;
        this.started = false;
    }
}
