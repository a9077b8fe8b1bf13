/*
 * Holds one Android Context in a final public field.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder2 {
    public final Context context;

    public ContextHolder2(Context c) {
        context = c;
    }
}
