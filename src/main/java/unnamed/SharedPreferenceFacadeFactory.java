/*
 * Wraps a SharedPreferencesModule so that each get() builds a new facade over the module's context
 * and file name; a null name gives the app's default preferences.
 */
package unnamed;

/**
 * Builds a new SharedPreferenceFacade over the module's preferences file on every get().
 */
public final class SharedPreferenceFacadeFactory implements Factory<SharedPreferenceFacade> {
    private final SharedPreferencesModule module;

    private SharedPreferenceFacadeFactory(SharedPreferencesModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public final SharedPreferenceFacade get() {
        return new SharedPreferenceFacadeImpl(module.context, module.name);
    }

    public static Factory<SharedPreferenceFacade> create(SharedPreferencesModule module) {
        return new SharedPreferenceFacadeFactory(module);
    }
}
