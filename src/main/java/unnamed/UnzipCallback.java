package unnamed;

/**
 * Outcome of unpacking a downloaded ZIP into a document's directory.
 */
public interface UnzipCallback {
    void onUnzipped();

    void onUnzipFailed();
}
