package unnamed;

/**
 * Outcome of copying a downloaded stream to a file.
 */
public interface CopyCallback {
    void onCopied();

    void onCopyFailed();
}
