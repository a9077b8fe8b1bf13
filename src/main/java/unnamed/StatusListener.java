package unnamed;

/**
 * Callback for a task's start and its progress updates, reported as an int.
 */
public interface StatusListener {
    void onProgress(int progress);

    void onStart();
}
