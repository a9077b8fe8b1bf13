/*
 * Creates a new LearnMorePresenter on each get, passing it the current build configuration from
 * the stored provider; only create constructs the factory.
 */
package unnamed;

public final class LearnMorePresenter_Factory implements Factory<LearnMorePresenter> {

    private final Provider<BuildConfiguration> repositoryProvider;

    @Override
    public final LearnMorePresenter get() {
        return new LearnMorePresenter(this.repositoryProvider.get());
    }

    private LearnMorePresenter_Factory(Provider<BuildConfiguration> repositoryProvider) {
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<LearnMorePresenter> create(Provider<BuildConfiguration> repositoryProvider) {
        return new LearnMorePresenter_Factory(repositoryProvider);
    }

}
