package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * {@link ActivityCallback} that uses a {@link DialogProvider} and
 * {@link ServiceComponent} to display a dialog.
 */
final class DialogActivityCallback implements ActivityCallback {

	final DialogRequest request;
	final DialogProvider provider;

	DialogActivityCallback(DialogRequest request, DialogProvider provider) {
		this.request = request;
		this.provider = provider;
	}

	@Override
	public final void onActivity(Activity activity) {
		// The dialog is built on the calling thread, and only show() is posted. runOnUiThread runs
		// it at once when already on the UI thread.
		final AlertDialog dialog = provider.provideDialog(activity, request.components);
		activity.runOnUiThread(new Runnable() {
			@Override
			public final void run() {
				dialog.show();
			}
		});
	}
}
