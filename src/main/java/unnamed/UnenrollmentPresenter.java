/*
 * Supplies the standard Smart Driver unenrollment texts to the shared flow. The confirmation
 * message and the subtitle both mention the OnStar label, the subtitle also includes the vehicle
 * name, and the tag is SMRT_DVR.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

import unnamed.R.string;

public final class UnenrollmentPresenter extends SmartDriverUnenrollmentPresenter {
	public UnenrollmentPresenter(final ResourceUtil resources, final OptionalValue<Vehicle> vehicle, final VehicleServiceLauncher serviceLauncher, final VehicleRequestChecker requestChecker,
			final ProgressDialogController analytics, final EventBus eventBus, final Navigator navigator, final EligibilityUtils eligibility) {
		super(resources, vehicle, serviceLauncher, requestChecker, analytics, eventBus, navigator, eligibility);
	}

	@Override final int getTitleResId() {
		return string.smart_driver_unenrollment_title;
	}

	@Override final String getMessage() {
		return getStringWithIntArgs(string.smart_driver_unenrollment_confirmation_pop_up_description, string.global_label_onstar);
	}

	@Override final String getSubtitle() {
		final String onstar = getString(string.global_label_onstar);
		// Passes the OnStar label as the first format argument and the vehicle name as the second.
		return getStringWithArgs(string.smart_driver_unenrollment_description_para_1, onstar, getVehicleName());
	}

	@Override final String getPositiveLabel() {
		return getString(string.smart_driver_unenrollment_description_para_2);
	}

	@Override final int getIconResId() {
		// IdeUnenrollmentPresenter returns -1 from this method instead of a resource id.
		return string.smart_driver_unenrollment_description_para_3;
	}

	@Override final String getTag() {
		return "SMRT_DVR";
	}
}
