/*
 * Creates `ShortcutController` instances from eight providers, one per constructor argument,
 * through the static `create`. Every `get` pulls each provider again and builds a new controller.
 * That controller's constructor performs the bus registration step, so each instance handles
 * events on its own once registered. The asserts check for null providers only when assertions are
 * enabled.
 */
package unnamed;

public final class ShortcutControllerFactory implements Factory {
    private final Provider<Navigator> eventBusProvider;
    private final Provider<AppShortcutManager> shortcutRegistryProvider;
    private final Provider<ShortcutCondition> shortcutConditionProvider;
    private final Provider<KeyFobLockCommand> homeShortcutProvider;
    private final Provider<KeyFobUnlockCommand> searchShortcutProvider;
    private final Provider<StartEngineCommand> climateShortcutProvider;
    private final Provider<StopEngineCommand> statusShortcutProvider;
    private final Provider<EventBus> busRegistrarProvider;

    @Override
    public final Object get() {
        // Arguments follow the `ShortcutController` constructor order, with lock and unlock before
        // start and stop, and the bus last.
        return new ShortcutController(eventBusProvider.get(), shortcutRegistryProvider.get(), shortcutConditionProvider.get(), homeShortcutProvider.get(), searchShortcutProvider.get(), climateShortcutProvider.get(), statusShortcutProvider.get(), busRegistrarProvider.get());
    }

    private ShortcutControllerFactory(Provider<Navigator> eventBusProvider2, Provider<AppShortcutManager> shortcutRegistryProvider2, Provider<ShortcutCondition> shortcutConditionProvider2, Provider<KeyFobLockCommand> homeShortcutProvider2, Provider<KeyFobUnlockCommand> searchShortcutProvider2, Provider<StartEngineCommand> climateShortcutProvider2, Provider<StopEngineCommand> statusShortcutProvider2, Provider<EventBus> busRegistrarProvider2) {
        assert eventBusProvider2 != null;
        this.eventBusProvider = eventBusProvider2;
        assert shortcutRegistryProvider2 != null;
        this.shortcutRegistryProvider = shortcutRegistryProvider2;
        assert shortcutConditionProvider2 != null;
        this.shortcutConditionProvider = shortcutConditionProvider2;
        assert homeShortcutProvider2 != null;
        this.homeShortcutProvider = homeShortcutProvider2;
        assert searchShortcutProvider2 != null;
        this.searchShortcutProvider = searchShortcutProvider2;
        assert climateShortcutProvider2 != null;
        this.climateShortcutProvider = climateShortcutProvider2;
        assert statusShortcutProvider2 != null;
        this.statusShortcutProvider = statusShortcutProvider2;
        assert busRegistrarProvider2 != null;
        this.busRegistrarProvider = busRegistrarProvider2;
    }

    /**
     * Forwards the providers unchanged to the private constructor.
     */
    public static Factory<ShortcutController> create(Provider<Navigator> eventBusProvider2, Provider<AppShortcutManager> shortcutRegistryProvider2, Provider<ShortcutCondition> shortcutConditionProvider2, Provider<KeyFobLockCommand> homeShortcutProvider2, Provider<KeyFobUnlockCommand> searchShortcutProvider2, Provider<StartEngineCommand> climateShortcutProvider2, Provider<StopEngineCommand> statusShortcutProvider2, Provider<EventBus> busRegistrarProvider2) {
        return new ShortcutControllerFactory(eventBusProvider2, shortcutRegistryProvider2, shortcutConditionProvider2, homeShortcutProvider2, searchShortcutProvider2, climateShortcutProvider2, statusShortcutProvider2, busRegistrarProvider2);
    }
}
