package unnamed;

/**
 * Callback for a task's progress updates, reported as an int, and for hiding the progress when it
 * is done (named apart from the host activity's own onStart).
 */
public interface StatusListener {
    void onProgress(int progress);

    void hideLoading();
}
