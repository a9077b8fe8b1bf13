/*
 * Concrete URI-loading fragment whose view setup just defers to the inherited behavior, unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public class DefaultUriLoadFragment extends UriLoadFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
