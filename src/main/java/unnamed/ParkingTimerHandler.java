/*
 * Shows one parking-timer message in two ways: as a dialog with a single OK button, and as a
 * system notification built by the inner provider. The constructor fixes the message text and
 * whether the notification uses the default alerts. Both the dialog and the notification show that
 * same text. The handler type it reports is the dialog type.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

public final class ParkingTimerHandler extends BaseNotificationHandler implements DialogProvider, NotificationFactory {

	private final String message;
	/**
	 * When true, the built notification also gets every default alert.
	 */
	private final boolean alert;

	public ParkingTimerHandler(String as, boolean flag) {
		super(null);
		message = as;
		alert = flag;
	}

	@Override
	public final AlertDialog provideDialog(Activity activity, ServiceComponent servicecomponent) {
		return Dialogs.createPositiveDialog(activity, message, activity.getString(ParkingR.string.global_dialog_ok));
	}

	@Override
	public final DialogContent createNotification(Context context, UserSettings usersettings) {
		return new ParkingNotificationProvider(context, usersettings);
	}

	@Override
	public final int getForegroundNotificationHandlerType() {
		return NotificationHandlerType.DIALOG;
	}

	/**
	 * Computed once from a fixed string. It serves as the notification id returned by getId and as
	 * the request code of the notification's PendingIntent.
	 */
	private static final int notificationId = "com.gm.plugin.parking.timer".hashCode();

	/**
	 * Builds the notification from the enclosing handler's message and alert flag, plus the
	 * context and settings given to createNotification.
	 */
	final class ParkingNotificationProvider implements DialogContent {

		@Override
		public final int getId() {
			return notificationId;
		}

		@Override
		public final Notification getNotification() {
			NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
			builder.setContentText(message);
			builder.setContentTitle(message);
			// The small-icon resource id is read from the settings object's retryLimit field.
			builder.setSmallIcon(info.retryLimit);
			Intent intent = new Intent("android.intent.action.VIEW");
			intent.setData(Uri.parse((new StringBuilder()).append(info.locale).append("://parking/show").toString()));
			// 0x8000000 is PendingIntent.FLAG_UPDATE_CURRENT. If a matching pending intent already
			// exists, it is kept and its extras are replaced by this intent's.
			builder.setContentIntent(PendingIntent.getActivity(context, notificationId, intent, 0x8000000));
			// Tapping the notification removes it as it opens the intent.
			builder.setAutoCancel(true);
			if (alert) {
				// all default alerts; these include the notification light
				builder.setDefaults(Notification.DEFAULT_ALL);
			}
			return builder.build();
		}

		private final Context context;
		private final UserSettings info;


		public ParkingNotificationProvider(Context context1, UserSettings usersettings) {
			context = context1;
			info = usersettings;
		}
	}

}
