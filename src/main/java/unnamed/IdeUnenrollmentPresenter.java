/*
 * Supplies the IDE-specific texts for the shared Smart Driver unenrollment flow. These are the
 * title and the confirmation message, a subtitle formatted with the vehicle name, a positive label
 * formatted with the OnStar label, and the UBI service tag.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

import unnamed.R.string;

public final class IdeUnenrollmentPresenter extends SmartDriverUnenrollmentPresenter {
	public IdeUnenrollmentPresenter(final ResourceUtil resources, final OptionalValue<Vehicle> vehicle, final VehicleServiceLauncher serviceLauncher, final VehicleRequestChecker requestChecker, final ProgressDialogController analytics, final EventBus eventBus,
			final Navigator navigator, final EligibilityUtils eligibility) {
		super(resources, vehicle, serviceLauncher, requestChecker, analytics, eventBus, navigator, eligibility);
	}

	@Override final int getTitleResId() {
		return string.smart_driver_ide_unenrollment_title;
	}

	@Override final String getMessage() {
		return getString(string.smart_driver_ide_unenrollment_confirmation_pop_up_description);
	}

	@Override final String getSubtitle() {
		return getStringWithArgs(string.smart_driver_ide_unenrollment_description_para_1, getVehicleName());
	}

	@Override final String getPositiveLabel() {
		return getStringWithIntArgs(string.smart_driver_ide_unenrollment_description_para_2, string.global_label_onstar);
	}

	/**
	 * -1 is not a resource id; UnenrollmentPresenter returns a string resource from this method
	 * instead.
	 */
	@Override final int getIconResId() {
		return -1;
	}

	@Override final String getTag() {
		return "SMRT_DVR_UBI";
	}
}
