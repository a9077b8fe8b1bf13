/*
 * Presents the IDE-activated enrollment screen. Enrollment status follows EligibilityUtils' check
 * of the vehicle status, and the date is the model's UBI opt-in date. Moving on marks the settings
 * child, then navigates to the IDE unenroll feedback route.
 */
package unnamed;

import unnamed.R.string;

public final class IdeActivatedPresenter extends EnrollmentPresenter {
	private final ResourceUtil resources2;
	private final EligibilityUtils vehicleInfo;
	private final SmartDriverModel enrollmentState;

	public IdeActivatedPresenter(final ResourceUtil resources2, final EligibilityUtils vehicleInfo, final SmartDriverModel enrollmentState, final Navigator navigator) {
		super(resources2, navigator);
		// resources2 holds the same object that is passed to the superclass as resources.
		this.resources2 = resources2;
		this.vehicleInfo = vehicleInfo;
		this.enrollmentState = enrollmentState;
	}

	@Override public final boolean isEnrolled() {
		return EligibilityUtils.isEligible(vehicleInfo.getStatus());
	}

	@Override public final String getTitle() {
		return resources2.getString(string.smart_driver_ide_activated_title);
	}

	@Override protected final String getEnrollmentDate() {
		return enrollmentState.getUbiOptInDate();
	}

	@Override public final void showNextScreen() {
		showEnrollmentSettings();
		navigateTo("smartdriverideunenrollfeedback/show");
	}
}
