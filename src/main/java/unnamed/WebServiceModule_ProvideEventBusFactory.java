/*
 * Asks the module for the event bus on each get() and throws a NullPointerException instead of
 * returning null.
 */
package unnamed;

/**
 * Gives the event bus of the module's dashboard component.
 */
public final class WebServiceModule_ProvideEventBusFactory implements Factory<EventBus> {
    private final WebServiceModule module;

    private WebServiceModule_ProvideEventBusFactory(WebServiceModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final EventBus get() {
        // The module returns the dashboard component's getLocationProvider() result as the bus, so
        // a null from that component ends up in the exception below.
        EventBus provided = module.provideEventBus();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<EventBus> create(WebServiceModule module) {
        return new WebServiceModule_ProvideEventBusFactory(module);
    }
}
