/*
 * Delegates each get() to NavModule.provideSuggestionCursors, which creates a new instance every
 * time, so no two callers share cursors.
 */
package unnamed;

/**
 * Gives the module's suggestion cursors.
 */
public final class NavModuleSuggestionCursorsFactory implements Factory<SuggestionCursors> {
    private final NavModule module;

    @Override
    public SuggestionCursors get() {
        return module.provideSuggestionCursors();
    }

    private NavModuleSuggestionCursorsFactory(NavModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<SuggestionCursors> create(NavModule module) {
        return new NavModuleSuggestionCursorsFactory(module);
    }
}
