/*
 * Holds a single-method callback that receives one int value.
 */
package unnamed;

import android.annotation.TargetApi;

@TargetApi(23)
public final class CallbackHolder {

    public interface IntCallback {
        void onValue(int response);
    }
}
