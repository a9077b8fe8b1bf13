package unnamed;

import android.support.v4.content.ContextCompat;

/**
 * The support library's ContextCompat under the name the code uses: getColor, getDrawable and
 * checkSelfPermission that work on every API level.
 */
public class ResourceCompat extends ContextCompat {
    protected ResourceCompat() {
    }
}
