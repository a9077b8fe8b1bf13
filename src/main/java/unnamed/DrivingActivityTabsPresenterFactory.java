/*
 * Dagger factory for DrivingActivityTabsPresenter: each get call pulls a ResourceUtil, a
 * DiscountStatusResolver and an EventBus from their providers and builds a new presenter from them
 * in constructor order. The constructor is private, so create is the entry point, and the asserts
 * on the providers take effect only when assertions are enabled.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DrivingActivityTabsPresenterFactory implements Factory<DrivingActivityTabsPresenter> {
    private final Provider<ResourceUtil> resourcesProvider;
    private final Provider<DiscountStatusResolver> commandTrackerProvider;
    private final Provider<EventBus> eventBusProvider;

    @Override
    public final DrivingActivityTabsPresenter get() {
        // Whether the three arguments are shared or new per call is decided by the providers, not
        // by this factory.
        return new DrivingActivityTabsPresenter(this.resourcesProvider.get(),
                this.commandTrackerProvider.get(), this.eventBusProvider.get());
    }

    private DrivingActivityTabsPresenterFactory(Provider<ResourceUtil> resourcesProvider,
                                               Provider<DiscountStatusResolver> commandTrackerProvider,
                                               Provider<EventBus> eventBusProvider) {
        assert resourcesProvider != null;
        this.resourcesProvider = resourcesProvider;
        assert commandTrackerProvider != null;
        this.commandTrackerProvider = commandTrackerProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static Factory<DrivingActivityTabsPresenter> create(Provider<ResourceUtil> resourcesProvider,
                                                                Provider<DiscountStatusResolver> commandTrackerProvider,
                                                                Provider<EventBus> eventBusProvider) {
        return new DrivingActivityTabsPresenterFactory(resourcesProvider, commandTrackerProvider, eventBusProvider);
    }
}
