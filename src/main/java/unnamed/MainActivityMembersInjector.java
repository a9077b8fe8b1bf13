/*
 * Fills the activity's fields after construction: base-class members first, then the plugin
 * registry, theme resolver and presenter, each taken from its provider at the moment of injection.
 */
package unnamed;

import com.gm.gemini.MainActivity;
import com.gm.gemini.plugin_common_resources.base.BaseActivity;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final MembersInjector<BaseActivity> baseInjector;
    private final Provider<PluginRegistry> serviceProvider;
    private final Provider<ThemeResolver> settingsProvider;
    private final Provider<MainPresenter> presenterProvider;

    @Override
    public final void injectMembers(MainActivity mainActivity) {
        // A null target is rejected before any provider is touched, so no activity is left
        // half-injected.
        if (mainActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base members are injected first, and the activity's own fields are then set on top of a
        // fully injected base.
        baseInjector.injectMembers(mainActivity);


        mainActivity.pluginRegistry = serviceProvider.get();


        mainActivity.themeResolver = settingsProvider.get();


        mainActivity.presenter = presenterProvider.get();
    }

    private MainActivityMembersInjector(MembersInjector<BaseActivity> baseInjector,
                                        Provider<PluginRegistry> serviceProvider, Provider<ThemeResolver> theme, Provider <MainPresenter> presenter) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null provider
        // fails on the first injection.
        assert baseInjector != null;
        this.baseInjector = baseInjector;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert theme != null;
        this.settingsProvider = theme;
        assert presenter != null;
        this.presenterProvider = presenter;

    }

    /**
     * Static entry point, needed because the constructor is private.
     */
    public static MembersInjector<MainActivity> create(MembersInjector<BaseActivity> baseInjector,
                                                       Provider<PluginRegistry> serviceProvider, Provider<ThemeResolver> theme, Provider<MainPresenter> presenter) {
        return new MainActivityMembersInjector(baseInjector, serviceProvider, theme, presenter);
    }
}
