/*
 * Fills the injected fields of a parking position view after the view exists. create() keeps a
 * LinearLayout injector and three providers. Each injectMembers call hands the view to the base
 * injector first, then sets presenter, photoHelper and intentLauncher in that order. Each field
 * gets whatever its provider returns at that call, so whether two views share a presenter depends
 * on the provider and not on this class.
 */
package unnamed;

import android.widget.LinearLayout;

/**
 * Injects the parking position view: its base members first, then its presenter, photo helper and
 * intent launcher.
 */
public final class ParkingLocationViewInjector implements MembersInjector<ParkingLocationView> {
    private final MembersInjector<LinearLayout> superInjector;
    private final Provider<ParkingLocationPresenter> presenterProvider;
    private final Provider<PhotoHelper> photoHelperProvider;
    private final Provider<IntentLauncher> intentLauncherProvider;

    @Override
    public void injectMembers(ParkingLocationView instance) {
        // A null view fails at once, before the base injector or any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members are injected before the view's own fields.
        superInjector.injectMembers(instance);
        instance.presenter = presenterProvider.get();
        instance.photoHelper = photoHelperProvider.get();
        instance.intentLauncher = intentLauncherProvider.get();
    }

    /**
     * The constructor is private, so instances come only through create(). The asserts reject null
     * providers only when the JVM runs with assertions enabled; otherwise a null provider fails
     * later, as a NullPointerException in injectMembers.
     */
    private ParkingLocationViewInjector(MembersInjector<LinearLayout> superInjector, Provider<ParkingLocationPresenter> presenterProvider, Provider<PhotoHelper> photoHelperProvider, Provider<IntentLauncher> intentLauncherProvider) {
        assert superInjector != null;
        this.superInjector = superInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert photoHelperProvider != null;
        this.photoHelperProvider = photoHelperProvider;
        assert intentLauncherProvider != null;
        this.intentLauncherProvider = intentLauncherProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface.
     */
    public static MembersInjector<ParkingLocationView> create(MembersInjector<LinearLayout> superInjector, Provider<ParkingLocationPresenter> presenterProvider, Provider<PhotoHelper> photoHelperProvider, Provider<IntentLauncher> intentLauncherProvider) {
        return new ParkingLocationViewInjector(superInjector, presenterProvider, photoHelperProvider, intentLauncherProvider);
    }
}
