package unnamed;

/**
 * The no-op members injector under the names some components use (NoOp, NoOpInjector,
 * NullInjector); each INSTANCE is MembersInjectors.NoOpMembersInjector.INSTANCE.
 */
public final class Injectors {

    private Injectors() {
    }

    /** Holds the no-op injector. */
    public static final class NoOp {
        public static final MembersInjectors.NoOpMembersInjector INSTANCE =
                MembersInjectors.NoOpMembersInjector.INSTANCE;

        private NoOp() {
        }
    }

    /** Holds the no-op injector. */
    public static final class NoOpInjector {
        public static final MembersInjectors.NoOpMembersInjector INSTANCE =
                MembersInjectors.NoOpMembersInjector.INSTANCE;

        private NoOpInjector() {
        }
    }

    /** Holds the no-op injector. */
    public static final class NullInjector {
        public static final MembersInjectors.NoOpMembersInjector INSTANCE =
                MembersInjectors.NoOpMembersInjector.INSTANCE;

        private NullInjector() {
        }
    }
}
