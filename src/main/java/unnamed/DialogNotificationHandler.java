/*
 * Presents one fixed title, message and icon both as an in-app alert dialog and as a system
 * notification, each leading to the same deep link. The constructor prepares a PendingIntent that
 * opens the given activity with the deep link as its data. The notification reuses that intent
 * when tapped, while the dialog's OK button instead hands the link to the service component for
 * navigation. provideDialog and createNotification do not depend on each other and can be called
 * in either order or more than once.
 */
package unnamed;

import android.support.v4.app.NotificationCompat;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Button;

public final class DialogNotificationHandler extends BaseNotificationHandler implements DialogProvider, NotificationFactory {
    /**
     * Colour matrix that inverts red, green and blue while keeping alpha: each channel c becomes
     * 255 - c, so a channel of 200 becomes 55.
     */
    private static final float[] INVERT_MATRIX = new float[]{-1.0F, 0.0F, 0.0F, 0.0F, 255.0F, 0.0F, -1.0F, 0.0F, 0.0F, 255.0F, 0.0F, 0.0F, -1.0F, 0.0F, 255.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
    private final PendingIntent contentIntent;
    private final String deepLink;
    private final int iconResId;
    private final String message;
    private final int notificationId;
    private final String title;

    public DialogNotificationHandler(Context context, Class<? extends Activity> activityClass, String title, String message, String deepLink, int notificationId, int iconResId) {
        super(null);
        this.title = title;
        this.message = message;
        this.deepLink = deepLink;
        this.notificationId = notificationId;
        this.iconResId = iconResId;
        Intent intent = new Intent(context, activityClass);
        intent.setAction("android.intent.action.VIEW");
        // Prefixing "//" makes the deep link the authority part of the URI, so a link such as
        // "a/b" parses with authority "a" and path "/b".
        intent.setData(Uri.parse("//" + deepLink));
        this.contentIntent = PendingIntent.getActivity(context, 0, intent, 134217728);
    }

    @Override
    public final int getForegroundNotificationHandlerType() {
        return NotificationHandlerType.FOREGROUND;
    }

    @Override
    public final AlertDialog provideDialog(Activity activity, final ServiceComponent serviceComponent) {
        // mutate() gives this dialog its own drawable state, so the inverting filter does not tint
        // other users of the same icon resource.
        final Drawable drawable = activity.getResources().getDrawable(this.iconResId).mutate();
        drawable.setColorFilter(new ColorMatrixColorFilter(INVERT_MATRIX));
        AlertDialog dialog = new AlertDialog.Builder(activity).setCancelable(false).setTitle(this.title).setMessage(this.message).setPositiveButton(R.string.global_dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                serviceComponent.getErrorReporter().navigateTo(deepLink);
            }
        }).create();
        // The icon is attached in onShow because the dialog's buttons are only available once it
        // has been shown; -1 selects the positive OK button.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {
                Button button = ((AlertDialog)dialogInterface).getButton(-1);
                button.setCompoundDrawablePadding(20);
                button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        });
        return dialog;
    }

    @Override
    public final DialogContent createNotification(final Context context, UserSettings userSettings) {
        return new DialogContent() {
            @Override
            public final int getId() {
                return notificationId;
            }

            @Override
            public final Notification getNotification() {
                NotificationCompat.Builder builder = (new NotificationCompat.Builder(context)).setSmallIcon(iconResId).setContentTitle(title).setStyle((new NotificationCompat.BigTextStyle()).bigText(message)).setContentText(message);
                builder.setContentIntent(contentIntent);
                return builder.build();
            }
        };
    }
}
