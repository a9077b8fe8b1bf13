/*
 * Speaks text to screen-reader users by sending an announcement accessibility event, but only
 * while both the accessibility service and touch exploration are on. Text comes as a string
 * resource id or a CharSequence, and the static helpers reshape codes so each digit is read on its
 * own.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.accessibility.AccessibilityEventCompat;
import android.support.v4.view.accessibility.AccessibilityRecordCompat;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityAnnouncer {
    private final Context context;
    private AccessibilityManager accessibilityManager;

    public AccessibilityAnnouncer(Context context) {
        this.context = context;
        accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
    }

    public final void announceResource(View view, int i) {
        announce(view, context.getString(i));
    }

    public final void announce(View view, CharSequence announcementText) {
        if (isAccessibilityActive()) {
            // When isAccessibilityActive is false the call does nothing. 16384 is the platform's
            // announcement event type, and setting the source ties the event to the given view.
            AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain(16384);
            accessibilityEvent.getText().add(announcementText);
            accessibilityEvent.setEnabled(true);
            accessibilityEvent.setClassName(getClass().getName());
            accessibilityEvent.setPackageName(context.getPackageName());
            AccessibilityRecordCompat recordHelper = AccessibilityEventCompat.asRecord(accessibilityEvent);
            recordHelper.setSource(view);
            accessibilityManager.sendAccessibilityEvent(accessibilityEvent);
        }
    }

    public final boolean isAccessibilityActive() {
        return accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled();
    }

    public static String formatSpokenCode(String str) {
        String str2 = "";
        if (!UrlUtils.isNullOrEmpty(str)) {
            // Hyphens are dropped first, then a space follows every digit: "12-3" becomes "123",
            // then "1 2 3 " with a trailing space. Input that UrlUtils.isNullOrEmpty rejects
            // yields "".
            return str.replaceAll("-", "").replaceAll("[0-9]", "$0 ");
        }
        return str2;
    }

    public static String spaceDigits(String str) {
        String str2 = "";
        if (!UrlUtils.isNullOrEmpty(str)) {
            // Like formatSpokenCode but keeps hyphens: "4-5" becomes "4 -5 ".
            return str.replaceAll("[0-9]", "$0 ");
        }
        return str2;
    }
}
