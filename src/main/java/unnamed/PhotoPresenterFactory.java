/*
 * Creates a new PhotoPresenter on each get, taking one value from each of its five providers in
 * constructor order: view callback, event bus, file manager, display helper, camera capabilities.
 * Nothing is cached, so every injection gets its own presenter with no photo file set. Providers
 * are checked for null only by assertions, and instances come only from create.
 */
package unnamed;

public final class PhotoPresenterFactory implements Factory<PhotoPresenter> {
    private final Provider<PhotoPresenter.PhotoCallback> view;
    private final Provider<EventBus> eventBus;
    private final Provider<PhotoFileManager> fileManager;
    private final Provider<PhotoDisplayHelper> photoDisplayHelper;
    private final Provider<CameraCapabilities> cameraCapabilities;

    public PhotoPresenter get() {
        return new PhotoPresenter(this.view.get(), this.eventBus.get(), fileManager.get(), photoDisplayHelper.get(), cameraCapabilities.get());
    }

    public static Factory<PhotoPresenter> create(Provider<PhotoPresenter.PhotoCallback> view, Provider<EventBus> eventBus, Provider<PhotoFileManager> fileManager, Provider<PhotoDisplayHelper> photoDisplayHelper, Provider<CameraCapabilities> cameraCapabilities) {
        return new PhotoPresenterFactory(view, eventBus, fileManager, photoDisplayHelper, cameraCapabilities);
    }

    private PhotoPresenterFactory(Provider<PhotoPresenter.PhotoCallback> view, Provider<EventBus> eventBus, Provider<PhotoFileManager> fileManager, Provider<PhotoDisplayHelper> photoDisplayHelper, Provider<CameraCapabilities> cameraCapabilities) {
        assert view != null;
        this.view = view;
        assert eventBus != null;
        this.eventBus = eventBus;
        assert fileManager != null;
        this.fileManager = fileManager;
        assert photoDisplayHelper != null;
        this.photoDisplayHelper = photoDisplayHelper;
        assert cameraCapabilities != null;
        this.cameraCapabilities = cameraCapabilities;
    }
}
