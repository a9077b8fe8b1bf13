/*
 * Defines a fixed set of seven driving tips, each pairing an image, a title and a description
 * resource id with a highlighted flag. The title ids come from DrivingTipIds, so a tip's titleRes
 * also works as a key into DrivingTipIds.tipIdsByTitle to reach that tip's list of advice strings.
 */
package unnamed;

import unnamed.R.drawable;
import unnamed.R.string;

public enum DrivingTip {
	TIP_1(drawable.driving_tips_hard_brake, DrivingTipIds.hardBrakingTitle, string.smart_driver_driving_activity_tips_hard_braking_description, false),
	TIP_2(drawable.driving_tips_hard_acceleration, DrivingTipIds.hardAccelerationTitle, string.smart_driver_driving_activity_tips_hard_acceleration_description, false),
	TIP_3(drawable.driving_tips_late_night_driving, DrivingTipIds.nightDrivingTitle, string.smart_driver_driving_activity_tips_night_driving_description, false),
	TIP_4(drawable.driving_tips_distance_driven, DrivingTipIds.distanceDrivenTitle, string.smart_driver_driving_activity_tips_distance_driven_description, false),
	TIP_5(drawable.driving_tips_fuel_economy, DrivingTipIds.averageMpgTitle, string.smart_driver_driving_activity_tips_average_mpg_description, true),
	TIP_6(drawable.driving_tips_speed_over_80mph, DrivingTipIds.speedOver80Title, string.smart_driver_driving_activity_tips_over_80_description, true),
	TIP_7(drawable.driving_tips_idle_time, DrivingTipIds.idleTimeTitle, string.smart_driver_driving_activity_tips_idle_time_description, true);

	public final int imageRes;
	public final int titleRes;
	public final int descriptionRes;
	public final boolean highlighted;
	/**
	 * This flag is mutable and the constructor does not set it, so it starts false. Enum constants
	 * are singletons, so a change to it is seen by every holder of that tip.
	 */
	public boolean selected;

	DrivingTip(final int image, final int title, final int description, final boolean isHighlighted) {
		imageRes = image;
		titleRes = title;
		descriptionRes = description;
		highlighted = isHighlighted;
	}
}
