/*
 * A single-instance factory that returns a new, empty ViewChangeAggregator on each get.
 */
package unnamed;

/**
 * {@link ViewChangeAggregator} factory
 */
public enum ViewChangeAggregatorFactory implements Factory {
    /**
     * The single enum constant acts as the factory itself, and create returns it every time.
     */
    INSTANCE;

    @Override
    public final Object get() {
        return new ViewChangeAggregator();
    }

    public static Factory<ViewChangeAggregator> create() {
        return INSTANCE;
    }
}
