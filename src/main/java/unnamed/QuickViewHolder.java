/*
 * Holder object injected into the quick view; its listener starts out null.
 */
package unnamed;

public final class QuickViewHolder {
    public QuickViewListener listener;

    public interface QuickViewListener {
    }
}
