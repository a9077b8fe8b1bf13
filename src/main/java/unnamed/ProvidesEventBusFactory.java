/*
 * Supplies the EventBus from the module's DashboardComponent getLocationProvider, asking again on
 * each get and throwing NullPointerException on null.
 */
package unnamed;

public final class ProvidesEventBusFactory implements Factory<EventBus> {
    private final AppModule2 module;

    @Override
    public final EventBus get() {
        EventBus provider = this.module.appDelegate.getLocationProvider();
        if (provider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provider;
        }
    }

    /**
     * The assert checks the module only when assertions are enabled.
     */
    private ProvidesEventBusFactory(AppModule2 module) {
        assert module != null;

        this.module = module;
    }

    public static Factory<EventBus> create(AppModule2 module) {
        return new ProvidesEventBusFactory(module);
    }
}
