/*
 * Hands out the QuickViewController held in the AuthModule's field, read afresh on each get(), so
 * every caller shares whatever instance the module holds at that moment.
 */
package unnamed;

/**
 * Returns the module's same QuickViewController on every call.
 */
public final class QuickViewControllerFactory implements Factory<QuickViewController> {
    private final AuthModule module;

    @Override
    public final QuickViewController get() {
        QuickViewController provided = module.quickViewController;
        // An unset field fails here rather than passing null to the caller.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    private QuickViewControllerFactory(AuthModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<QuickViewController> create(AuthModule module) {
        return new QuickViewControllerFactory(module);
    }
}
