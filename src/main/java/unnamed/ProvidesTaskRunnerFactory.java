/*
 * Supplies the TaskRunner from the module's DashboardComponent getHotspotProvider, fetched on
 * every get; a null result throws NullPointerException.
 */
package unnamed;

public final class ProvidesTaskRunnerFactory implements Factory<TaskRunner> {
    private final AppModule2 module;

    @Override
    public final TaskRunner get() {
        TaskRunner provider = this.module.appDelegate.getHotspotProvider();
        if (provider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provider;
        }
    }

    /**
     * Null is caught here only with assertions enabled; otherwise get fails.
     */
    private ProvidesTaskRunnerFactory(AppModule2 module) {
        assert module != null;

        this.module = module;
    }

    public static Factory<TaskRunner> create(AppModule2 module) {
        return new ProvidesTaskRunnerFactory(module);
    }
}
