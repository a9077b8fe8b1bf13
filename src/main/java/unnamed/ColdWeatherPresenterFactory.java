/*
 * Builds a new ColdWeatherPresenter on each get call. It passes a manager from the provider to the
 * constructor, then runs the members injector on the new object before returning it. The private
 * constructor is reached only through create.
 */
package unnamed;

public final class ColdWeatherPresenterFactory implements Factory<ColdWeatherPresenter> {
    private final MembersInjector<ColdWeatherPresenter> membersInjector;
    private final Provider<NotificationSettingsManager> managerProvider;

    @Override
    public final ColdWeatherPresenter get() {
        ColdWeatherPresenter coldWeatherPresenter = new ColdWeatherPresenter(this.managerProvider.get());
        // Injection runs after construction, so the constructor cannot use injected fields.
        this.membersInjector.injectMembers(coldWeatherPresenter);
        return coldWeatherPresenter;
    }

    private ColdWeatherPresenterFactory(MembersInjector<ColdWeatherPresenter> membersInjector, Provider<NotificationSettingsManager> provider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.managerProvider = provider;
    }

    public static Factory<ColdWeatherPresenter> create(MembersInjector<ColdWeatherPresenter> membersInjector, Provider<NotificationSettingsManager> provider) {
        return new ColdWeatherPresenterFactory(membersInjector, provider);
    }
}
