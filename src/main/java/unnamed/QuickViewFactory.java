/*
 * Singleton factory that hands out a fresh, empty QuickViewHolder on every get call.
 */
package unnamed;

public enum QuickViewFactory implements Factory<QuickViewHolder> {
    INSTANCE;

    @Override
    public final QuickViewHolder get() {
        return new QuickViewHolder();
    }

    public static Factory<QuickViewHolder> instance() {
        return INSTANCE;
    }
}
