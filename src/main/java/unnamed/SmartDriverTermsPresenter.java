/*
 * Drives the Smart Driver terms screen. On accept it starts the vehicle service with the Smart
 * Driver enrollment action and service code, then pops the back stack. On decline it shows a
 * confirmation dialog built from OnStar-labelled strings, and a confirmed decline dismisses the
 * view. A back press pops when the vehicle is already enrolled and otherwise shows the same
 * decline dialog. onDecline, onBackPressed and onDeclineConfirmed all dereference the view, so
 * showTerms must be called before any of them.
 */
package unnamed;

import android.content.Intent;

import com.gm.gemini.sdk.service.MyGMVehicleService;

import unnamed.R.string;

public final class SmartDriverTermsPresenter extends LegalTermsPresenter implements DocumentAcceptancePresenter {
	private TermsView view;
	private final VehicleServiceLauncher serviceLauncher;
	private final SmartDriverModel enrollmentState;
	private final Navigator navigator;
	
	public SmartDriverTermsPresenter(final EventBus eventBus, final ResourceUtil resources, final AcceptanceSaver acceptanceSaver, final VehicleServiceLauncher serviceLauncher, final SmartDriverModel enrollmentState,
			final Navigator navigator) {
		super(eventBus, resources, acceptanceSaver);

		this.serviceLauncher = serviceLauncher;
		this.enrollmentState = enrollmentState;
		this.navigator = navigator;
	}

	/**
	 * The view is stored before super.showTerms so later decline and dismiss callbacks have a
	 * target; HTML and PDF links appear only once enrolled.
	 */
	public final void showTerms(final TermsView view) {
		this.view = view;
		super.showTerms(view);

		if (EnrollmentUtils.isEnrolled(enrollmentState.settings.getStatus())) {
			this.view.showTermsHtml();
			this.view.showTermsPdf();
		}
	}

	@Override final String getHtmlFileName() {
		return "Smart Driver Service Terms.html";
	}

	@Override final String getPdfFileName() {
		return "Smart Driver Service Terms.pdf";
	}

	@Override public final void onAccept() {
		// The service code travels as a string extra keyed by the enum constant's name(), with the
		// value SMRT_DVR.
		final Intent intent = serviceLauncher.createIntent(MyGMVehicleService.VehicleAction.SET_VEHICLE_SMART_DRIVER_ENROLLMENT);
		intent.putExtra(CommandExtra.VEHICLE_DATA_SERVICE_CODE.name(), "SMRT_DVR");
		serviceLauncher.startService(intent);
		// The back stack is popped right after the service starts, without waiting for any result
		// from it.
		navigator.popBackStack();
	}

	@Override public final void onDecline() {
		showDeclineDialog();
	}

	@Override final String getEmailSubject() {
		// Formats the dashboard title with the OnStar label, then fills the email subject format
		// with that title followed by the terms subject text.
		final String onstar = resources.getStringWithIntArgs(string.smart_driver_dashboard_title, string.global_label_onstar);
		final String term = resources.getString(string.smart_driver_enrollment_terms_subject_line_title);
		return resources.getStringWithArgs(string.legal_format_email_subject, onstar, term);
	}

	@Override public final void onDeclineConfirmed() {
		view.dismiss();
	}

	@Override public final void onBackPressed() {
		// Enrolled users leave without a prompt; unenrolled users get the decline dialog and must
		// confirm before the view is dismissed.
		if (EnrollmentUtils.isEnrolled(enrollmentState.settings.getStatus())) {
			navigator.popBackStack();
		} else {
			showDeclineDialog();
		}
	}

	private void showDeclineDialog() {
		final String title = resources.getString(string.terms_label_decline);
		final String onstar = resources.getStringWithIntArgs(string.smart_driver_dashboard_title, string.global_label_onstar);
		final String description = resources.getStringWithArgs(string.smart_driver_terms_label_decline_description, onstar);
		view.showDeclineDialog(title, description);
	}

	public interface TermsView extends LegalTermsPresenter.TermsView {
		void showDeclineDialog(final String title, final String description);

		void dismiss();

		void showTermsPdf();

		void showTermsHtml();
	}
}
