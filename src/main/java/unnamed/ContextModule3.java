/*
 * Supplies the context held by a ContextModule2; create and provideContext build the same factory,
 * and each get reads the module's field anew.
 */
package unnamed;

import android.content.Context;

/**
 * Provides the context of a ContextModule2.
 */
public final class ContextModule3 implements Factory<Context> {
    private final ContextModule2 module;

    @Override
    public Context get() {
        Context provided = module.context;
        // A module made with a null context is accepted when built but fails here, on the first
        // get.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    private ContextModule3(ContextModule2 module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<Context> create(ContextModule2 module) {
        return new ContextModule3(module);
    }

    public static Factory<Context> provideContext(ContextModule2 module) {
        return create(module);
    }
}
