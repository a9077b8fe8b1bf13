/*
 * Dagger factory that builds a new IdeProgramOverviewPresenter on every get call from the
 * ResourceUtil the provider returns at that moment; create wraps the private constructor, whose
 * assert on the provider runs only with assertions enabled.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class IdeProgramOverviewPresenterFactory implements Factory<IdeProgramOverviewPresenter> {
    private final Provider<ResourceUtil> resourcesProvider;

    @Override
    public final IdeProgramOverviewPresenter get() {
        return new IdeProgramOverviewPresenter(this.resourcesProvider.get());
    }

    private IdeProgramOverviewPresenterFactory(Provider<ResourceUtil> resourcesProvider) {
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
    }

    public static Factory<IdeProgramOverviewPresenter> create(Provider<ResourceUtil>
                                                                 resourcesProvider) {
        return new IdeProgramOverviewPresenterFactory(resourcesProvider);
    }
}
