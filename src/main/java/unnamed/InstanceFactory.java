package unnamed;

/**
 * Provider of one given instance, such as a component that hands itself to its factories
 * (dagger's InstanceFactory).
 */
public final class InstanceFactory<T> implements Factory<T> {
    private final javax.inject.Provider<T> instance;

    private InstanceFactory(T instance) {
        this.instance = dagger.internal.InstanceFactory.create(instance);
    }

    @Override
    public T get() {
        return instance.get();
    }

    /** Returns a provider whose get() always answers the given instance. */
    public static <T> InstanceFactory<T> create(T instance) {
        return new InstanceFactory<T>(instance);
    }
}
