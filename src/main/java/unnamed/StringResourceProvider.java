/*
 * Resolves string and integer resources through a Context for ResourceUtil.
 */
package unnamed;

import android.content.Context;

public final class StringResourceProvider implements ResourceUtil {
    private final Context context;

    public StringResourceProvider(Context context2) {
        this.context = context2;
    }

    @Override
    public final String getString(int i) {
        return this.context.getString(i);
    }

    @Override
    public final String getString(int i, String... strArr) {
        return this.context.getString(i, (Object[]) strArr);
    }

    @Override
    public final int getInteger(int i) {
        return this.context.getResources().getInteger(i);
    }

    @Override
    public final String getString(int i, int... iArr) {
        // Each id in iArr is first resolved to its string, and those strings then fill the format
        // arguments of resource i. Ids for "A" and "B" with the pattern "%1$s-%2$s" give "A-B".
        String[] strArr = new String[iArr.length];
        for (int i2 = 0; i2 < strArr.length; i2++) {
            strArr[i2] = getString(iArr[i2]);
        }
        return getString(i, strArr);
    }
}
