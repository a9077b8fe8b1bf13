package unnamed;

/**
 * The user's answer to the explanation shown before the camera permission is asked for.
 */
public interface CameraPermissionCallback {
    void onConfirm();

    void onCancel();
}
