package unnamed;

/**
 * Told whether a video or picture of the visit's work could be shown.
 */
public interface VideoPlayerCallback {
    void onSuccess();

    void onError();
}
