package unnamed;

/**
 * The no-op members injector under its short name: fgs.a.INSTANCE is
 * MembersInjectors.NoOpMembersInjector.INSTANCE.
 */
public final class fgs {

    private fgs() {
    }

    /** Holds the no-op injector. */
    public static final class a {
        public static final MembersInjectors.NoOpMembersInjector INSTANCE =
                MembersInjectors.NoOpMembersInjector.INSTANCE;

        private a() {
        }
    }
}
