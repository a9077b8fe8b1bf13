/*
 * Holds a photo slot's view callback, file manager, camera checks and current photo file, which
 * the fragment reads and writes directly through package access. Its one method posts a removal
 * event keyed by the given string, for which the fragment passes its tag.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

public final class PhotoPresenter {
    final PhotoCallback view;
    final PhotoFileManager fileManager;
    final CameraCapabilities cameraCapabilities;

    private final EventBus eventBus;
    private final PhotoDisplayHelper photoDisplayHelper;

    File photoFile;

    public interface PhotoCallback {
        void onPhotoError();

        void launchCamera(Uri imageFileUri);

        void showPhoto(File file);
    }

    public PhotoPresenter(PhotoCallback view, EventBus eventBus, PhotoFileManager fileManager, PhotoDisplayHelper photoDisplayHelper, CameraCapabilities cameraCapabilities) {
        this.view = view;
        this.eventBus = eventBus;
        this.fileManager = fileManager;
        this.photoDisplayHelper = photoDisplayHelper;
        this.cameraCapabilities = cameraCapabilities;
    }

    public final void publishRemoval(String imageMode) {
        eventBus.post(new PhotoRemovedEvent(imageMode));
    }
}
