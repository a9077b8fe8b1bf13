/*
 * Factory that builds a new CommunicationPreferencesPresenter on each get(), taking the navigator
 * and preferences from their providers; create is the only way to obtain one.
 */
package unnamed;

public final class CommunicationPreferencesPresenterFactory implements Factory {
    private final Provider<Navigator> appInfoService;
    private final Provider<CommunicationPreferences> preferencesProvider;

    @Override
    public final Object get() {
        return new CommunicationPreferencesPresenter(this.appInfoService.get(), this.preferencesProvider.get());
    }

    private CommunicationPreferencesPresenterFactory(Provider<Navigator> appInfoService, Provider<CommunicationPreferences> preferencesProvider) {
        // Null checks apply only with assertions enabled.
        assert appInfoService != null;
        this.appInfoService = appInfoService;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    public static Factory<CommunicationPreferencesPresenter> create(Provider<Navigator> appInfoService, Provider<CommunicationPreferences> preferencesProvider) {
        return new CommunicationPreferencesPresenterFactory(appInfoService, preferencesProvider);
    }
}
