/*
 * Turns a service-visit push payload into a DialogContent. Its notification shows the push alert
 * text under the title resource from settings.refreshInterval and cancels itself on tap. It opens
 * a servicevisit/show link under the scheme in settings.locale, carrying the payload's email and
 * VIN as query parameters.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.gm.gemini.sdk.service.ServiceVisitPushResponseData;

/**
 * Manages the service visit push messages.
 */
final class ServiceVisitPushNotification extends BaseNotificationHandler implements NotificationFactory {

    /**
     * String.hashCode is fixed for a given string, so every instance reports the same id across
     * runs. The id also serves as the PendingIntent request code below.
     */
    final int notificationId = "com.gm.plugin.service_visit.push_received".hashCode();

    final ServiceVisitPushResponseData pushData;

    protected ServiceVisitPushNotification(ServiceVisitPushResponseData pushData) {
        // The base handler receives null; this class reads its data only from pushData.
        super(null);
        this.pushData = pushData;
    }


    @Override public final DialogContent createNotification(
        final Context context, final UserSettings settings) {

        return new DialogContent() {
            @Override public final int getId() {
                return notificationId;
            }

            @Override public final Notification getNotification() {
                // fill in the alert text, the configured label and the icon
                NotificationCompat.Builder notifyBuilder = new NotificationCompat.Builder(context);
                notifyBuilder.setContentText(pushData.getAlert());
                notifyBuilder.setContentTitle(context.getString(settings.refreshInterval));
                notifyBuilder.setSmallIcon(settings.retryLimit);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                // appendQueryParameter encodes each value, so characters such as @ or + in the
                // email reach the link intact.
                intent.setData(Uri.parse(
                    settings.locale + "://servicevisit/show")
                    .buildUpon()
                    .appendQueryParameter("email", pushData.getEmail())
                    .appendQueryParameter("vin", pushData.getVin())
                    .build());
                notifyBuilder.setContentIntent(PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT));

                notifyBuilder.setAutoCancel(true);
                return notifyBuilder.build();
            }
        };
    }
}
