/*
 * Serves as the base for Smart Driver enrollment presenters. Subclasses report enrollment status,
 * a title, a raw enrollment date and the next screen, while this class formats that date and wraps
 * the shared Navigator. IdeActivatedPresenter and UnenrollFeedbackPresenter call
 * showEnrollmentSettings before navigateTo; it only marks the current SmartDriverFragment2's
 * argument Bundle to show the enrollment settings child. The listener is public and left for the
 * caller to set.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import unnamed.R.string;

public abstract class EnrollmentPresenter {
	public EnrollmentCallbacks listener;

	public final ResourceUtil resources;
	final Navigator navigator;

	EnrollmentPresenter(final ResourceUtil resources, final Navigator navigator) {
		this.resources = resources;
		this.navigator = navigator;
	}

	public abstract boolean isEnrolled();

	public abstract String getTitle();

	abstract String getEnrollmentDate();

	/**
	 * A date that fse rejects with IllegalArgumentException shows the dashes placeholder
	 * instead; other exceptions still propagate.
	 */
	public final String getFormattedEnrollmentDate() {
		String formattedEnrollmentDate;
		try {
			final fse enrollmentDate = new fse(getEnrollmentDate());
			formattedEnrollmentDate = DateUtils.longDateFormat.format(enrollmentDate);
		} catch (final IllegalArgumentException e) {
			// class name and message are built but not used
			getClass().getSimpleName();
			new StringBuilder("failed to parse enrollment date of: ").append(getEnrollmentDate());
			formattedEnrollmentDate = resources.getString(string.global_dynamic_dashes);
		}
		return formattedEnrollmentDate;
	}

	public abstract void showNextScreen();

	final void navigateTo(final String route) {
		navigator.navigateTo(route);
	}

	final void showEnrollmentSettings() {
		final Fragment currentFragment = navigator.getCurrentFragment();
		// instanceof is false for null, so when there is no current fragment the method also
		// returns without making any change.
		if (!(currentFragment instanceof SmartDriverFragment2)) {
			return;
		}

		final Bundle args = currentFragment.getArguments();
		if (args != null) {
			args.putString("displayChildFragment", "enrollmentSettings");
		}
	}

	public interface EnrollmentCallbacks {
		void showDialog(final String title, final String message);
		void showToast(final int... resIds);
	}
}
