/*
 * Holds the child fragment manager and options view from SmartDriverFragment2;
 * SmartDriverSelectorFactory reads both to build the navigator.
 */
package unnamed;

import android.support.v4.app.FragmentManager;

public final class SmartDriverFragmentModule
{
    FragmentManager fragmentManager;
    FeedbackOptionsView view;

    public SmartDriverFragmentModule(FragmentManager fragmentManagerHelper, FeedbackOptionsView view1)
    {
        fragmentManager = fragmentManagerHelper;
        view = view1;
    }
}
