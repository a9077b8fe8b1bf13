/*
 * Builds notifications with the API 21 Notification.Builder. The Api21Builder constructor copies a
 * legacy Notification's fields and the extra arguments into the platform builder. Callers can then
 * add actions or reach the builder directly. build() attaches the extras and replaces the content,
 * big content and heads-up views with any custom RemoteViews that were given. The builder must be
 * constructed before actions are added, and actions added before build().
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;

@TargetApi(21)
final class NotificationCompatApi21 {
    public static final class Api21Builder implements NotificationFactory2, NotificationBuilderCompat {
        private Notification.Builder builder;
        private RemoteViews contentView;
        private RemoteViews bigContentView;
        private RemoteViews headsUpContentView;
        /**
         * A private copy of the caller's extras, attached to the builder only at build().
         */
        private Bundle extras;

        public Api21Builder(Context context, Notification n, CharSequence contentTitle,
                CharSequence contentText, CharSequence contentInfo, RemoteViews tickerView,
                int number, PendingIntent contentIntent, PendingIntent fullScreenIntent,
                Bitmap largeIcon, int progressMax, int progress, boolean progressIndeterminate,
                boolean showWhen, boolean useChronometer, int priority, CharSequence subText,
                boolean localOnly, String category, ArrayList<String> people, Bundle extras,
                int color, int visibility, Notification publicVersion, String groupKey,
                boolean groupSummary, String sortKey, RemoteViews contentView,
                RemoteViews bigContentView, RemoteViews headsUpContentView) {
            // Flag bits in n.flags become booleans. With FLAG_AUTO_CANCEL set, (flags &
            // FLAG_AUTO_CANCEL) is non-zero, so setAutoCancel(true) follows. FLAG_HIGH_PRIORITY
            // likewise decides the high-priority argument of the full-screen intent.
            builder = new Notification.Builder(context)
                    .setWhen(n.when)
                    .setShowWhen(showWhen)
                    .setSmallIcon(n.icon, n.iconLevel)
                    .setContent(n.contentView)
                    .setTicker(n.tickerText, tickerView)
                    .setSound(n.sound, n.audioStreamType)
                    .setVibrate(n.vibrate)
                    .setLights(n.ledARGB, n.ledOnMS, n.ledOffMS)
                    .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                    .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                    .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                    .setDefaults(n.defaults)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setSubText(subText)
                    .setContentInfo(contentInfo)
                    .setContentIntent(contentIntent)
                    .setDeleteIntent(n.deleteIntent)
                    .setFullScreenIntent(fullScreenIntent, (n.flags & Notification.FLAG_HIGH_PRIORITY) != 0)
                    .setLargeIcon(largeIcon)
                    .setNumber(number)
                    .setUsesChronometer(useChronometer)
                    .setPriority(priority)
                    .setProgress(progressMax, progress, progressIndeterminate)
                    .setLocalOnly(localOnly)
                    .setGroup(groupKey)
                    .setGroupSummary(groupSummary)
                    .setSortKey(sortKey)
                    .setCategory(category)
                    .setColor(color)
                    .setVisibility(visibility)
                    .setPublicVersion(publicVersion);
            // Copying into a new Bundle keeps later puts or removes on the caller's Bundle out of
            // this builder; null extras leave the copy empty.
            this.extras = new Bundle();
            if (extras != null) {
                this.extras.putAll(extras);
            }
            // people must not be null, because it is iterated without a check.
            for (String person : people) {
                builder.addPerson(person);
            }
            // The custom views are only stored here; they are applied after build().
            this.contentView = contentView;
            this.bigContentView = bigContentView;
            this.headsUpContentView = headsUpContentView;
        }

        @Override
        public void addAction(ActionSpec.ActionSpecBuilder actionSpecBuilder) {
            // Action conversion is delegated to ActionCompatApi20, which works on the same
            // platform builder.
            ActionCompatApi20.addAction(builder, actionSpecBuilder);
        }

        @Override
        public Notification.Builder getBuilder() {
            return builder;
        }

        @Override
        public Notification build() {
            // Extras have to be set before builder.build() to be part of the built notification.
            builder.setExtras(extras);
            Notification n = builder.build();
            // Assigning after build() replaces the view the builder produced; a null argument
            // leaves the builder's view in place.
            if (contentView != null) {
                n.contentView = contentView;
            }
            if (bigContentView != null) {
                n.bigContentView = bigContentView;
            }
            if (headsUpContentView != null) {
                n.headsUpContentView = headsUpContentView;
            }
            return n;
        }
    }
}
