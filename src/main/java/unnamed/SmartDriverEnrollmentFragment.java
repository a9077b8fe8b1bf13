/*
 * Enrollment screen that shows a header title and either a progress dialog or a popup, both of
 * which lead to the enrollment route through EnrollmentPopupPresenter. onViewCreated injects the
 * fragment from the static component, binds the title presenter and makes the fragment the popup
 * presenter's view. If enrollment is already in progress, it shows the in-progress dialog at once.
 * The popup presenter listens on its event bus only between onResume and onPause.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gm.gemini.plugin_common_resources.GeminiHeader;

public class SmartDriverEnrollmentFragment extends Fragment implements EnrollmentPopupPresenter.EnrollmentPopupView, TitlePresenter.TitleView {
    private GeminiHeader header;
    TitlePresenter enrollmentPresenter;
    ProgressDialogController progressHelper;
    EnrollmentPopupPresenter presenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.smart_driver_enrollment_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        header = (GeminiHeader) view.findViewById(R.id.header);
        // The fields below are null until this call, and SmartDriverPlugin.onCreated must already
        // have set the static component.
        SmartDriverPlugin.component.inject(this);
        enrollmentPresenter.bindView(this);
        EnrollmentPopupPresenter presenter = this.presenter;
        // Must be set before showProgress is reached through presenter.view, which would otherwise
        // be null.
        presenter.view = this;
        if (presenter.isEnrollmentInProgress()) {
            String message = presenter.resources.getString(R.string.global_label_in_progress);
            presenter.view.showProgress(message);
        }
    }

    @Override
    public void onResume() {
        EnrollmentPopupPresenter presenter = this.presenter;
        // Registers only when not already registered, so repeated resumes keep a single
        // registration.
        if (!presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.register(presenter);
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        EnrollmentPopupPresenter presenter = this.presenter;
        if (presenter.eventBus.isRegistered(presenter)) {
            presenter.eventBus.unregister(presenter);
        }
        super.onPause();
    }

    @Override
    public final void showTitle(String text) {
        header.setTitle(text);
    }

    @Override
    public final void showProgress(String message) {
        ProgressDialogController progressHelper = this.progressHelper;
        // Runs on any dismissal, including a back-press cancel, and navigates to enrollment only
        // while enrollment is still in progress.
        DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                EnrollmentPopupPresenter presenter = SmartDriverEnrollmentFragment.this.presenter;
                if (presenter.isEnrollmentInProgress()) {
                    presenter.navigateToEnrollment();
                }
            }
        };
        // The dialog is created once and then reused; later calls only replace its message and
        // dismiss listener.
        if (progressHelper.dialog == null) {
            progressHelper.dialog = new ProgressDialog(progressHelper.context);
        }
        progressHelper.dialog.setMessage(message);
        progressHelper.dialog.setOnDismissListener(onDismissListener);
        progressHelper.dialog.setCanceledOnTouchOutside(false);
        progressHelper.dialog.setCancelable(true);
        // A visible dialog is not shown again, so a second call while it is showing just updates
        // the text.
        if (!progressHelper.dialog.isShowing()) {
            progressHelper.dialog.show();
        }
    }

    @Override
    public final void dismiss() {
        progressHelper.dismiss();
    }

    @Override
    public final void showPopup(String title, String message, String text) {
        // The factory takes no title, so the title is set on the built dialog before it is shown;
        // the positive button navigates to enrollment.
        AlertDialog dialog = Dialogs.createPositiveDialogWithListener(getContext(), message, text, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                SmartDriverEnrollmentFragment.this.presenter.navigateToEnrollment();
            }
        });
        dialog.setTitle(title);
        dialog.show();
    }
}
