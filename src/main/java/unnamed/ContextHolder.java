package unnamed;

import android.content.Context;

/**
 * An object which is constructed with a context.
 */
public abstract class ContextHolder {
    /**
     * Fixed at construction; subclasses read it directly or through getContext().
     */
    protected final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    /**
     * @return the context supplied to this object
     */
    public final Context getContext() {
        return this.context;
    }
}
