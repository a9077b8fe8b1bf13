package unnamed;

/**
 * Provides the app's event bus to the views' own components, from the module they were given.
 */
public final class ScopeModule implements Factory<EventBus> {
    private final VehicleModule module;

    private ScopeModule(VehicleModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public EventBus get() {
        EventBus eventBus = module.appGraph.getEventBus();
        if (eventBus == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return eventBus;
    }

    public static Factory<EventBus> create(VehicleModule module) {
        return new ScopeModule(module);
    }

    public static Factory<EventBus> create(WebServiceModule module) {
        return WebServiceModule_ProvideEventBusFactory.create(module);
    }
}
