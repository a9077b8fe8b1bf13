/*
 * Injects LogonFragment's fields from providers. It first runs the Fragment supertype's injector,
 * then sets presenter, appInfo and versionInfo, each from its own get() call. Instances are made
 * only through create, which stores the four providers.
 */
package unnamed;

import android.support.v4.app.Fragment;

public final class LogonFragment_MembersInjector implements MembersInjector<LogonFragment> {
    private final Provider<IntentLauncher> appInfoProvider;
    private final MembersInjector<Fragment> supertypeInjector;
    private final Provider<LogonPresenter> presenterProvider;
    private final Provider<BuildConfiguration> versionInfoProvider;

    @Override
    public final void injectMembers(LogonFragment instance) {
        // A null target is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype injection runs before the fragment's own fields are set.
        this.supertypeInjector.injectMembers(instance);
        instance.presenter = this.presenterProvider.get();
        instance.appInfo = this.appInfoProvider.get();
        instance.versionInfo = this.versionInfoProvider.get();
    }

    private LogonFragment_MembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<LogonPresenter> presenterProvider,
                                          Provider<IntentLauncher> appInfoProvider, Provider<BuildConfiguration> versionInfoProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later, at injection.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert appInfoProvider != null;
        this.appInfoProvider = appInfoProvider;
        assert versionInfoProvider != null;
        this.versionInfoProvider = versionInfoProvider;
    }

    public static MembersInjector<LogonFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<LogonPresenter> presenterProvider,
                                                        Provider<IntentLauncher> appInfoProvider, Provider<BuildConfiguration> versionInfoProvider) {
        return new LogonFragment_MembersInjector(supertypeInjector, presenterProvider, appInfoProvider, versionInfoProvider);
    }
}
