package unnamed;

/**
 * The no-op members injector, for types whose members need no injection; the components pass it
 * where a factory wants the injector of a supertype (dagger's MembersInjectors).
 */
public final class MembersInjectors {

    private MembersInjectors() {
    }

    /** Returns the injector that leaves an instance as it is. */
    @SuppressWarnings("unchecked")
    public static <T> MembersInjector<T> noOp() {
        return (MembersInjector<T>) (MembersInjector) NoOpMembersInjector.INSTANCE;
    }

    /** The injector that injects nothing. */
    public enum NoOpMembersInjector implements MembersInjector<Object> {
        INSTANCE;

        @Override
        public void injectMembers(Object instance) {
            // Nothing to inject.
        }
    }

    /** The same no-op injector under the name some components use. */
    public static final class NullInjector {
        public static final NoOpMembersInjector INSTANCE = NoOpMembersInjector.INSTANCE;

        private NullInjector() {
        }
    }
}
