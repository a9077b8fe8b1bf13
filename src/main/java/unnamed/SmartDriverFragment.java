/*
 * Terms acceptance screen built on DocumentAcceptanceFragment and driven by
 * EnrollmentTermsPresenter. The presenter is injected and attached in onActivityCreated and
 * unsubscribed in onDestroyView, and getPresenter hands the same instance to the base class.
 * Confirmation dialogs pop the back stack through the presenter's navigator. dismiss releases the
 * host activity when it is a NavigatorProvider.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class SmartDriverFragment extends DocumentAcceptanceFragment implements EnrollmentTermsPresenter.EnrollmentTermsView {
    EnrollmentTermsPresenter presenter;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Injection must come before attach, because presenter is null until then.
        SmartDriverPlugin.component.inject(this);
        this.presenter.attach(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the presenter along with the view, pairing with attach in onActivityCreated.
        this.presenter.unsubscribe();
    }

    @Override
    public final DocumentAcceptancePresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public final void showConfirmation(String title, String message, String buttonText) {
        Dialogs.showMessageWithButton(getContext(), message, title, new DialogButton(buttonText, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                SmartDriverFragment.this.presenter.navigator.popBackStack();
            }
        }));
    }

    @Override
    public final void dismiss() {
        FragmentActivity activity = getActivity();
        // A host that is not a NavigatorProvider is left as it is.
        if (activity instanceof NavigatorProvider) {
            ((NavigatorProvider) activity).release();
        }
    }

    @Override
    public final void showTermsPdf() {
        super.hideButtons();
    }

    @Override
    public final void showTermsHtml() {
        this.header.initialize();
    }
}
