package unnamed;

/**
 * Module that hands the screen's navigator to the objects its component builds.
 */
public final class PreferencesModule {
    final NavigatorProvider navigatorProvider;

    public PreferencesModule(NavigatorProvider navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }
}
