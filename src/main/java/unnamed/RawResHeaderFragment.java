/*
 * Header fragment whose content is a view showing the raw resource whose id the subclass supplies.
 */
package unnamed;

import android.view.View;

public abstract class RawResHeaderFragment extends HeaderBaseFragment {

    @Override
    protected final View createContentView() {
        RawResView rawResView = new RawResView(getActivity());
        rawResView.setRawRes(getRawResId());
        return rawResView;
    }

    public abstract int getRawResId();
}
