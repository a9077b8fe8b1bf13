/*
 * Fills the parking screen's five injectable fields. After the Fragment base injector runs,
 * injectMembers() asks each provider once and assigns the presenter, parking service, photo
 * manager, progress dialog and photo helper in turn.
 */
package unnamed;

import android.support.v4.app.Fragment;

/**
 * Injects the parking screen: its base members first, then its presenter, service, photo manager,
 * progress dialog and photo helper.
 */
public final class ParkingFragmentInjector implements MembersInjector<ParkingFragment> {
    private final MembersInjector<Fragment> superInjector;
    private final Provider<ParkingFragmentPresenter> presenterProvider;
    private final Provider<ParkingService> parkingServiceProvider;
    private final Provider<PhotoManager> photoManagerProvider;
    private final Provider<ProgressDialogController> progressDialogProvider;
    private final Provider<PhotoHelper> photoHelperProvider;

    @Override
    public void injectMembers(ParkingFragment instance) {
        // A null fragment is rejected before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base runs first, so Fragment-level members are in place before the screen's own
        // fields.
        superInjector.injectMembers(instance);
        // Each field gets one provider call per injected fragment; whether that yields a shared
        // object depends on the provider.
        instance.presenter = presenterProvider.get();
        instance.parkingService = parkingServiceProvider.get();
        instance.photoManager = photoManagerProvider.get();
        instance.progressDialog = progressDialogProvider.get();
        instance.photoHelper = photoHelperProvider.get();
    }

    /**
     * Private and reached only through create(). Each provider is checked by an assert that runs
     * only with assertions enabled, and the fields are stored in parameter order.
     */
    private ParkingFragmentInjector(MembersInjector<Fragment> superInjector, Provider<ParkingFragmentPresenter> presenterProvider, Provider<ParkingService> parkingServiceProvider, Provider<PhotoManager> photoManagerProvider, Provider<ProgressDialogController> progressDialogProvider, Provider<PhotoHelper> photoHelperProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert parkingServiceProvider != null;
        this.parkingServiceProvider = parkingServiceProvider;
        assert photoManagerProvider != null;
        this.photoManagerProvider = photoManagerProvider;
        assert progressDialogProvider != null;
        this.progressDialogProvider = progressDialogProvider;
        assert photoHelperProvider != null;
        this.photoHelperProvider = photoHelperProvider;
    }

    /**
     * Passes the providers on positionally, in the constructor's order.
     */
    public static MembersInjector<ParkingFragment> create(MembersInjector<Fragment> superInjector, Provider<ParkingFragmentPresenter> presenterProvider, Provider<ParkingService> parkingServiceProvider, Provider<PhotoManager> photoManagerProvider, Provider<ProgressDialogController> progressDialogProvider, Provider<PhotoHelper> photoHelperProvider) {
        return new ParkingFragmentInjector(superInjector, presenterProvider, parkingServiceProvider, photoManagerProvider, progressDialogProvider, photoHelperProvider);
    }
}
