/*
 * Maps each driving-tip title string resource id to the ordered list of resource ids for that
 * title's advice lines. The static initializer fills the map once, when the class loads.
 * DrivingTip reads the public title constants for its titleRes, so a tip's title can be looked up
 * here to get its advice. Seven titles hold eighteen advice ids in all, two or three per title.
 */
package unnamed;

import static java.util.Arrays.asList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.R.string;

public final class DrivingTipIds {
	/**
	 * The map is keyed by title resource id, and a get with an id that the static block did not
	 * put returns null. It is a plain, unsynchronized HashMap with no defined iteration order.
	 */
	public static final Map<Integer, List<Integer>> tipIdsByTitle = new HashMap<Integer, List<Integer>>();

	/**
	 * The public title ids serve both as map keys and as DrivingTip's titleRes values, so a new
	 * title needs both a constant here and a put in the static block.
	 */
	public static final int hardBrakingTitle = string.smart_driver_driving_activity_tips_hard_braking_title;
	public static final int hardAccelerationTitle = string.smart_driver_driving_activity_tips_hard_acceleration_title;
	public static final int nightDrivingTitle = string.smart_driver_driving_activity_tips_night_driving_title;
	public static final int distanceDrivenTitle = string.smart_driver_driving_activity_tips_distance_driven_title;
	public static final int averageMpgTitle = string.smart_driver_driving_activity_tips_average_mpg_title;
	public static final int speedOver80Title = string.smart_driver_driving_activity_tips_over_80_title;
	public static final int idleTimeTitle = string.smart_driver_driving_activity_tips_idle_time_title;

	private static final int hardBrakingTip1 = string.smart_driver_driving_activity_tips_hard_braking_tips_1;
	private static final int hardBrakingTip2 = string.smart_driver_driving_activity_tips_hard_braking_tips_2;
	private static final int hardBrakingTip3 = string.smart_driver_driving_activity_tips_hard_braking_tips_3;

	private static final int hardAccelerationTip1 = string.smart_driver_driving_activity_tips_hard_acceleration_tips_1;
	private static final int hardAccelerationTip2 = string.smart_driver_driving_activity_tips_hard_acceleration_tips_2;
	private static final int hardAccelerationTip3 = string.smart_driver_driving_activity_tips_hard_acceleration_tips_3;

	private static final int nightDrivingTip1 = string.smart_driver_driving_activity_tips_night_driving_tips_1;
	private static final int nightDrivingTip2 = string.smart_driver_driving_activity_tips_night_driving_tips_2;

	private static final int distanceDrivenTip1 = string.smart_driver_driving_activity_tips_distance_driven_tips_1;
	private static final int distanceDrivenTip2 = string.smart_driver_driving_activity_tips_distance_driven_tips_2;

	private static final int averageMpgTip1 = string.smart_driver_driving_activity_tips_average_mpg_tips_1;
	private static final int averageMpgTip2 = string.smart_driver_driving_activity_tips_average_mpg_tips_2;
	private static final int averageMpgTip3 = string.smart_driver_driving_activity_tips_average_mpg_tips_3;

	private static final int speedOver80Tip1 = string.smart_driver_driving_activity_tips_over_80_tips_1;
	private static final int speedOver80Tip2 = string.smart_driver_driving_activity_tips_over_80_tips_2;

	private static final int idleTimeTip1 = string.smart_driver_driving_activity_tips_idle_time_tips_1;
	private static final int idleTimeTip2 = string.smart_driver_driving_activity_tips_idle_time_tips_2;
	private static final int idleTimeTip3 = string.smart_driver_driving_activity_tips_idle_time_tips_3;

	/**
	 * These arrays are Integer[] rather than int[] so that asList yields a List<Integer>; with
	 * int[] it would yield a one-element list holding the array itself. The element order is the
	 * order in which the advice lines are listed.
	 */
	private static final Integer[] hardBrakingTips = { hardBrakingTip1, hardBrakingTip2, hardBrakingTip3 };
	private static final Integer[] hardAccelerationTips = { hardAccelerationTip1, hardAccelerationTip2, hardAccelerationTip3 };
	private static final Integer[] nightDrivingTips = { nightDrivingTip1, nightDrivingTip2 };
	private static final Integer[] distanceDrivenTips = { distanceDrivenTip1, distanceDrivenTip2 };
	private static final Integer[] averageMpgTips = { averageMpgTip1, averageMpgTip2, averageMpgTip3 };
	private static final Integer[] speedOver80Tips = { speedOver80Tip1, speedOver80Tip2 };
	private static final Integer[] idleTimeTips = { idleTimeTip1, idleTimeTip2, idleTimeTip3 };

	static {
		// This block runs after the fields above are initialized, because static initializers
		// execute in textual order. Each list from asList is fixed-size and backed by its array,
		// so add or remove throws UnsupportedOperationException, while set writes through to the
		// array.
		tipIdsByTitle.put(hardBrakingTitle, asList(hardBrakingTips));
		tipIdsByTitle.put(hardAccelerationTitle, asList(hardAccelerationTips));
		tipIdsByTitle.put(nightDrivingTitle, asList(nightDrivingTips));
		tipIdsByTitle.put(distanceDrivenTitle, asList(distanceDrivenTips));
		tipIdsByTitle.put(averageMpgTitle, asList(averageMpgTips));
		tipIdsByTitle.put(speedOver80Title, asList(speedOver80Tips));
		tipIdsByTitle.put(idleTimeTitle, asList(idleTimeTips));
	}
}
