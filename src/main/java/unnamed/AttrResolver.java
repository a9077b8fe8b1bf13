/*
 * Reads a theme attribute through the held Context's current theme, optionally following
 * references, and returns only the raw data word of the resolved TypedValue.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class AttrResolver {

    private final Context context;

    public AttrResolver(Context context) {
        this.context = context;
    }

    public final int resolveAttributeData(int attributeResId, boolean resolveRefs) {
        TypedValue typedValue = new TypedValue();
        this.context.getTheme().resolveAttribute(attributeResId, typedValue, resolveRefs);
        return typedValue.data;
    }

}
