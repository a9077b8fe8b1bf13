/*
 * Runs an enrollment terms screen on top of LegalTermsPresenter, which loads the HTML named by
 * getHtmlFileName and emails the PDF. attach shows the terms, stores the view and calls subscribe.
 * onAccept tells the view and starts the enrollment service action, and a StringStatusRecord event
 * closes the progress and may show a confirmation. onDecline always shows the decline dialog;
 * onBackPressed shows it too unless the model reports an active status.
 */
package unnamed;

import com.gm.gemini.model.VehicleRequestState;
import com.gm.gemini.sdk.service.MyGMVehicleService;

public final class EnrollmentTermsPresenter extends LegalTermsPresenter implements
		DocumentAcceptancePresenter {
	public final Navigator navigator;
	private final VehicleServiceLauncher commander;
	private final SmartDriverModel smartDriverState;
	private EnrollmentTermsView view;

	public EnrollmentTermsPresenter(ResourceUtil resources, EventBus eventBus,
			VehicleServiceLauncher commander, Navigator navigator, SmartDriverModel smartDriverState,
			AcceptanceSaver analytics) {
		super(eventBus, resources, analytics);
		this.commander = commander;
		this.navigator = navigator;
		this.smartDriverState = smartDriverState;
	}

	public final void attach(EnrollmentTermsView view) {
		// showTerms takes the view as its argument, so it can run before this.view is assigned;
		// view is assigned before subscribe is called, and onEventMainThread reads view.
		super.showTerms(view);
		this.view = view;

		subscribe();

		// With an active status, the view also shows the PDF and HTML terms.
		if (EligibilityUtils.isActive(smartDriverState.resourceProvider.getStatus())) {
			this.view.showTermsPdf();
			this.view.showTermsHtml();
		}
	}

	@Override
	public final void onDecline() {
		showDeclineDialog();
	}

	@Override
	public final void onAccept() {
		view.onAllAccepted();
		// The accepted state is shown before the enrollment action starts.
		commander.startService(
				commander.createIntent(MyGMVehicleService.VehicleAction.SMART_DRIVER_IDE_ENROLLMENT));
	}

	public final void onEventMainThread(StringStatusRecord response) {
		// Progress is dismissed for every event, even a null one. The confirmation needs a
		// SUCCEEDED state and an optInStatus equal to "true" ignoring case, so "TRUE" passes and
		// null does not.
		view.dismissProgress();

		if (response != null && response.details.vehicleRequestState == VehicleRequestState.SUCCEEDED
				&& response.optInStatus != null && response.optInStatus.equalsIgnoreCase(
				"true")) {
			String title = resources.getString(
					R.string.smart_driver_ide_enrollment_confirmation_title);
			String description = resources.getString(
					R.string.smart_driver_ide_enrollment_confirmation_description,
					new int[]{R.string.global_label_onstar});
			String okLabel = resources.getString(R.string.global_label_button_ok);

			view.showConfirmation(title, description, okLabel);
		}
	}

	@Override
	public final void onDeclineConfirmed() {
		view.dismiss();
	}

	@Override
	public final void onBackPressed() {
		// With an active status, back leaves the screen; otherwise it shows the decline dialog
		// instead.
		if (EligibilityUtils.isActive(smartDriverState.resourceProvider.getStatus())) {
			navigator.popBackStack();
		} else {
			showDeclineDialog();
		}
	}

	@Override
	public final String getHtmlFileName() {
		// LegalTermsPresenter puts "legal/" in front of this name and of the PDF name.
		return "Insurance Discount Eligibility Service Terms.html";
	}

	private void showDeclineDialog() {
		String title = resources.getString(R.string.terms_label_decline);
		String description = resources.getString(
				R.string.smart_driver_terms_label_decline_description,
				new int[]{R.string.smart_driver_enrollment_screen_insurance_title});
		view.showDeclineDialog(title, description);
	}

	@Override
	public final String getPdfFileName() {
		return "Insurance Discount Eligibility Service Terms.pdf";
	}

	@Override
	final String getEmailSubject() {
		// The subject format takes two resource ids as arguments, in this order.
		return resources.getString(R.string.legal_format_email_subject,
				new int[]{R.string.smart_driver_ide_activated_title,
						R.string.smart_driver_enrollment_terms_subject_line_title});
	}

	public interface EnrollmentTermsView extends TermsView {
		void showDeclineDialog(String title, String description);

		void showConfirmation(String title, String description, String okLabel);

		void onAllAccepted();

		void dismissProgress();

		void dismiss();

		void showTermsHtml();

		void showTermsPdf();
	}
}
