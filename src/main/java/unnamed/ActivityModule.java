package unnamed;

import android.app.Activity;

/**
 * Holds the activity that activity-scoped dependencies are created for.
 */
public final class ActivityModule {
	/**
	 * Final, so every factory built from this module sees the same activity.
	 */
	final Activity activity;

	public ActivityModule(Activity activity) {
		this.activity = activity;
	}

}
