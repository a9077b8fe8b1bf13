/*
 * Supplies the application stored in the module, throwing NullPointerException rather than
 * returning null; create is the only way to build one.
 */
package unnamed;

import android.app.Application;

public final class ProvidesApplicationFactory implements Factory<Application> {
    private final AppModule2 module;

    @Override
    public final Application get() {
        // The module field is final, so every call returns the same application.
        Application provider = this.module.application;
        if (provider == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            return provider;
        }
    }

    private ProvidesApplicationFactory(AppModule2 module) {
        assert module != null;

        this.module = module;
    }

    public static Factory<Application> create(AppModule2 module) {
        return new ProvidesApplicationFactory(module);
    }
}
