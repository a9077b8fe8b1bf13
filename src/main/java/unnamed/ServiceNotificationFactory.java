/*
 * Wraps a NotificationContent in a DialogContent whose id is the content's format string resource.
 * The notification is built anew on each getNotification call. Its small icon comes from
 * settings.retryLimit and its title resource from settings.refreshInterval. The content's string
 * serves as plain text, and the whole notification cancels itself when tapped.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

/**
 * Using the content and configuration data supplied, creates a notification of that content.
 */
public final class ServiceNotificationFactory {
    public static DialogContent create(final NotificationContent content, final Context context, final UserSettings settings) {
        return new DialogContent() {
                @Override
                public final int getId() {
                    // Two contents with the same format string resource report the same id.
                    return content.formatResId;
                }

                @Override
                public final Notification getNotification() {
                    NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context)
                            .setSmallIcon(settings.retryLimit)
                            .setAutoCancel(true);
                    notifyBuilder.setShowWhen(true);
                    notifyBuilder.setContentTitle(context.getString(settings.refreshInterval));
                    notifyBuilder.setContentText(context.getString(content.formatResId));
                    // The same formatted string serves as the notification text and is also passed
                    // to the big text style.
                    notifyBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(content.formatResId)));
                    String locale = settings.locale;
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The tap opens a VIEW intent whose data is just the scheme held in
                    // settings.locale followed by "://".
                    intent.setData(Uri.parse(locale + "://"));
                    // Request code 0 with FLAG_UPDATE_CURRENT means that a later call with an
                    // equal intent updates the existing PendingIntent instead of creating another.
                    notifyBuilder.setContentIntent(
                        PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
                    return notifyBuilder.build();
                }
            };
    }

}
