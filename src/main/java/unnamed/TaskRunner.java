package unnamed;

/**
 * Runs work off the main thread: service commands, syncs and other network calls.
 */
public interface TaskRunner {
    void execute(Runnable runnable);
}
