package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Takes the parking spot's photo with the camera app, from the screen on top, and shows a photo
 * in the phone's viewer.
 */
public final class PhotoManager {
    private final Context context;
    private final IntentLauncher intentLauncher;
    private final Navigator navigator;

    public PhotoManager(Context context, IntentLauncher intentLauncher, Navigator navigator) {
        this.context = context;
        this.intentLauncher = intentLauncher;
        this.navigator = navigator;
    }

    public boolean hasCamera() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /**
     * Starts the camera for the screen on top, which gets the result with request code 1; returns
     * where the photo will be.
     */
    public String takePhoto() {
        return PhotoHelper.captureImage(navigator.getCurrentFragment());
    }

    public void showPhoto(String uri) {
        intentLauncher.openUri(Uri.parse(uri));
    }
}
