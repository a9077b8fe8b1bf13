/*
 * Supplies PhonePresenter objects to the dependency graph: create() stores the two providers, and
 * each get() pulls a navigator and an event bus from them at that moment, so nothing is cached
 * between calls.
 */
package unnamed;

/**
 * Builds a new PhonePresenter on every get().
 */
public final class PhonePresenter_Factory implements Factory<PhonePresenter> {
    private final Provider<Navigator> routerProvider;
    private final Provider<EventBus> eventBusProvider;

    /**
     * The asserts run only when assertions are enabled; otherwise a null provider is stored and
     * fails later, in get().
     */
    private PhonePresenter_Factory(Provider<Navigator> routerProvider, Provider<EventBus> eventBusProvider) {
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public final PhonePresenter get() {
        return new PhonePresenter(routerProvider.get(), eventBusProvider.get());
    }

    public static Factory<PhonePresenter> create(Provider<Navigator> routerProvider, Provider<EventBus> eventBusProvider) {
        return new PhonePresenter_Factory(routerProvider, eventBusProvider);
    }
}
