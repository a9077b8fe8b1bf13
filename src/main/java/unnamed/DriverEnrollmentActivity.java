/*
 * A terms-acceptance screen built on DocumentAcceptanceFragment. Once the activity is created, it
 * injects its presenter from the plugin component and asks the presenter to show the terms, with
 * itself as the view the presenter calls back.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class DriverEnrollmentActivity extends DocumentAcceptanceFragment
        implements SmartDriverTermsPresenter.TermsView {
    SmartDriverTermsPresenter presenter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        SmartDriverPlugin.component.inject(this);
        // Must follow the injection just above, which is the only place presenter gets set.
        presenter.showTerms(this);
    }

    @Override
    public final DocumentAcceptancePresenter getPresenter()
    {
        return presenter;
    }

    @Override
    public final void dismiss()
    {
        FragmentActivity activity = getActivity();
        // When the host activity offers no navigator, dismiss does nothing.
        if (activity instanceof NavigatorProvider)
        {
            ((NavigatorProvider) activity).getNavigator().popBackStack();
        }
    }

    @Override
    public final void showTermsPdf()
    {
        super.hideButtons();
    }

    @Override
    public final void showTermsHtml()
    {
        header.initialize();
    }
}
