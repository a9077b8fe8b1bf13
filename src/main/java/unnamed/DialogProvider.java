package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Provide a dialog using the passed {@link ServiceComponent}.
 */
public interface DialogProvider extends NotificationTyped {

	/**
	 * Provide the {@link AlertDialog} to display.
	 * 
	 * @param activity the current activity
	 * @param component component with dependencies
	 * @return a {@link AlertDialog} to display
	 */
	AlertDialog provideDialog(Activity activity, ServiceComponent component);
}
