/*
 * Presents the Smart Driver unenroll feedback screen. The title is the dashboard title formatted
 * with the OnStar label, and the date is the model's opt-in date. Moving on marks the settings
 * child before navigating to the unenroll feedback route.
 */
package unnamed;

import unnamed.R.string;

public final class UnenrollFeedbackPresenter extends EnrollmentPresenter {
	private final ResourceUtil resources3;
	private final SmartDriverModel enrollmentState;

	public UnenrollFeedbackPresenter(final ResourceUtil resources3, final SmartDriverModel enrollmentState, final Navigator navigator) {
		super(resources3, navigator);
		// resources3 holds the same object that the superclass keeps as resources.
		this.resources3 = resources3;
		this.enrollmentState = enrollmentState;
	}

	@Override public final String getTitle() {
		return resources3.getStringWithIntArgs(string.smart_driver_dashboard_title, string.global_label_onstar);
	}

	@Override protected final String getEnrollmentDate() {
		return enrollmentState.getOptInDate();
	}

	/**
	 * Follows the vehicle's Smart Driver status, which the unenrolment removes.
	 */
	@Override public final boolean isEnrolled() {
		return EnrollmentUtils.isEnrolled(enrollmentState.settings.getStatus());
	}

	@Override public final void showNextScreen() {
		showEnrollmentSettings();
		navigateTo("smartdriverunenrollfeedback/show");
	}
}
