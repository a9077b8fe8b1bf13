/*
 * Declares binding onto a View target and access to a Binding.
 */
package unnamed;

import android.view.View;

interface ViewBinder {
    void bind(View target);

    Binding getBinding();
}
