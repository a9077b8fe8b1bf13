package unnamed;

import android.app.Activity;

/**
 * DialogActivityCallback posts its UI work through runOnUiThread, so callers of that
 * implementation need not be on the UI thread.
 */
public interface ActivityCallback {

	/**
	 * Handle the provided activity.
	 * 
	 * @param activity the current activity
	 */
	void onActivity(Activity activity);
}
