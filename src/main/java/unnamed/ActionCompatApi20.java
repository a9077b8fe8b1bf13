/*
 * Copies compat notification data into a platform Notification.Builder for API level 20. The
 * static addAction turns one ActionSpecBuilder into a Notification.Action and appends it to a
 * given builder. NotificationBuilderApi20 seeds its own builder from an existing Notification plus
 * the loose constructor arguments, and sends its addAction calls to that static method. Extras and
 * custom views are held aside and applied only in build(), so callers add actions through the
 * wrapper and call build() last.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;

@TargetApi(20)
final class ActionCompatApi20 {
    /**
     * Builds one platform action from the spec's icon, title and intent and appends it to b, so
     * calling it twice for the same spec appends two actions.
     */
    public static void addAction(Notification.Builder b, ActionSpec.ActionSpecBuilder action) {
        Notification.Action.Builder actionBuilder = new Notification.Action.Builder(action.getIcon(), action.getTitle(),
                action.getActionIntent());


        // A null input list skips this block. Otherwise the converted inputs are added in array
        // order.
        if (action.getRemoteInputs() != null) {
            RemoteInput[] remoteInputs = RemoteInputCompat.toRemoteInputs(action.getRemoteInputs());
            for (RemoteInput remoteInput : remoteInputs) {
                actionBuilder.addRemoteInput(remoteInput);
            }
        }
        // Writes into a fresh Bundle, so the flag put on the next line does not land in the spec's
        // own Bundle. With no extras in the spec it starts empty.
        Bundle extras = action.getExtras() != null ? new Bundle(action.getExtras()) : new Bundle();
        // The flag is always written after the copy, so it overrides any value under the same key
        // carried in the spec's extras.
        extras.putBoolean("android.support.allowGeneratedReplies", action.getAllowGeneratedReplies());
        actionBuilder.addExtras(extras);
        b.addAction(actionBuilder.build());
    }

    public static final class NotificationBuilderApi20 implements NotificationBuilderCompat, NotificationBuilderExtensions {
        private Notification.Builder b;
        private Bundle mExtras;
        private RemoteViews mContentView;
        private RemoteViews mBigContentView;

        /**
         * Timing, icon, ticker, sound, vibration, lights, defaults and the delete intent come from
         * n, and the rest from the arguments. The ongoing, alert-once and auto-cancel setters and
         * the second argument of setFullScreenIntent each come from a single bit test on n.flags.
         */
        public NotificationBuilderApi20(Context builderContext, Notification n, CharSequence contentTitle, CharSequence contentText, CharSequence contentInfo, RemoteViews tickerView, int number, PendingIntent contentIntent, PendingIntent fullScreenIntent, Bitmap largeIcon, int progressMax, int progress, boolean progressIndeterminate, boolean showWhen, boolean useChronometer, int priority, CharSequence subText, boolean localOnly, ArrayList<String> people, Bundle extras, String groupKey, boolean groupSummary, String sortKey, RemoteViews contentView, RemoteViews bigContentView) {
            b = new Notification.Builder(builderContext).setWhen(n.when).setShowWhen(showWhen).setSmallIcon(n.icon, n.iconLevel).setContent(n.contentView).setTicker(n.tickerText, tickerView).setSound(n.sound, n.audioStreamType).setVibrate(n.vibrate).setLights(n.ledARGB, n.ledOnMS, n.ledOffMS).setOngoing((n.flags & 2) != 0).setOnlyAlertOnce((n.flags & 8) != 0).setAutoCancel((n.flags & 16) != 0).setDefaults(n.defaults).setContentTitle(contentTitle).setContentText(contentText).setSubText(subText).setContentInfo(contentInfo).setContentIntent(contentIntent).setDeleteIntent(n.deleteIntent).setFullScreenIntent(fullScreenIntent, (n.flags & 128) != 0).setLargeIcon(largeIcon).setNumber(number).setUsesChronometer(useChronometer).setPriority(priority).setProgress(progressMax, progress, progressIndeterminate).setLocalOnly(localOnly).setGroup(groupKey).setGroupSummary(groupSummary).setSortKey(sortKey);

            // mExtras starts as a copy of the given extras, or empty when they are null, so the
            // people entry put below does not write into the caller's Bundle.
            mExtras = new Bundle();
            if (extras != null) {
                mExtras.putAll(extras);
            }
            // People are stored only for a non-empty list. A null or empty list leaves any people
            // entry already copied from extras in place.
            if (people != null && !people.isEmpty()) {
                mExtras.putStringArray("android.people", people.toArray(new String[people.size()]));
            }
            // The custom views are only kept here and applied after build(). A null view leaves
            // whatever the builder produced.
            mContentView = contentView;
            mBigContentView = bigContentView;
        }

        @Override
        public final void addAction(ActionSpec.ActionSpecBuilder action) {
            ActionCompatApi20.addAction(b, action);
        }

        @Override
        public final Notification.Builder getBuilder() {
            return b;
        }

        @Override
        public final Notification build() {
            // Extras are attached only now, so the copied extras and the people entry set in the
            // constructor reach the built notification.
            b.setExtras(mExtras);
            Notification notification = b.build();
            // Assigning the views after build() replaces any view the builder set, including the
            // n.contentView passed to setContent in the constructor.
            if (mContentView != null) {
                notification.contentView = mContentView;
            }
            if (mBigContentView != null) {
                notification.bigContentView = mBigContentView;
            }
            return notification;
        }
    }
}
