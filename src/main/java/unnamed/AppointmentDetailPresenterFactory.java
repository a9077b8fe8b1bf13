/*
 * Builds a new AppointmentDetailPresenter on every get(). Each constructor dependency comes from
 * its own provider, and the members injector then runs on the result. The argument order in get()
 * must match the presenter's parameters: session, API factory, permissions, preferences, config,
 * navigator. Instances come only from create.
 */
package unnamed;

public final class AppointmentDetailPresenterFactory implements Factory<AppointmentDetailPresenter> {
    private final MembersInjector<AppointmentDetailPresenter> membersInjector;
    private final Provider<SessionManager> sessionProvider;
    private final Provider<RestAdapterFactory> apiFactoryProvider;
    private final Provider<PermissionFacade> permissionsProvider;
    private final Provider<SharedPreferenceFacade> preferencesProvider;
    private final Provider<OcSdkConfig> configProvider;
    private final Provider<Navigator> navigatorProvider;

    private AppointmentDetailPresenterFactory(MembersInjector<AppointmentDetailPresenter> membersInjector, Provider<SessionManager> sessionProvider, Provider<RestAdapterFactory> apiFactoryProvider, Provider<PermissionFacade> permissionsProvider, Provider<SharedPreferenceFacade> preferencesProvider, Provider<OcSdkConfig> configProvider, Provider<Navigator> navigatorProvider) {
        // These null checks only run when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert apiFactoryProvider != null;
        this.apiFactoryProvider = apiFactoryProvider;
        assert permissionsProvider != null;
        this.permissionsProvider = permissionsProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
        assert configProvider != null;
        this.configProvider = configProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public AppointmentDetailPresenter get() {
        // Every provider is asked again on each call, so whether dependencies are shared between
        // presenters is up to the providers, not this factory.
        AppointmentDetailPresenter instance = new AppointmentDetailPresenter(sessionProvider.get(), apiFactoryProvider.get(), permissionsProvider.get(), preferencesProvider.get(), configProvider.get(), navigatorProvider.get());
        // Field injection comes after the constructor returns, so injected fields are unset while
        // the constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<AppointmentDetailPresenter> create(MembersInjector<AppointmentDetailPresenter> membersInjector, Provider<SessionManager> sessionProvider, Provider<RestAdapterFactory> apiFactoryProvider, Provider<PermissionFacade> permissionsProvider, Provider<SharedPreferenceFacade> preferencesProvider, Provider<OcSdkConfig> configProvider, Provider<Navigator> navigatorProvider) {
        return new AppointmentDetailPresenterFactory(membersInjector, sessionProvider, apiFactoryProvider, permissionsProvider, preferencesProvider, configProvider, navigatorProvider);
    }
}
