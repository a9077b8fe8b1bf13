package unnamed;

/**
 * The no-op members injector under the name some components use: ModuleProvider.NullInjector
 * .INSTANCE is MembersInjectors.NoOpMembersInjector.INSTANCE.
 */
public final class ModuleProvider {

    private ModuleProvider() {
    }

    /** Holds the no-op injector. */
    public static final class NullInjector {
        public static final MembersInjectors.NoOpMembersInjector INSTANCE =
                MembersInjectors.NoOpMembersInjector.INSTANCE;

        private NullInjector() {
        }
    }
}
