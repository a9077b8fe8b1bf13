/*
 * Holds an analytics action name and optional extras, and sends them through the Navigator given
 * at construction. The static helpers copy a logged event's offer and coupon codes into a Bundle,
 * each only when it is present.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;

final class AnalyticsEvent {
    String action;
    Bundle extras;
    private final Navigator tracker;

    AnalyticsEvent(Navigator tracker) {
        this.tracker = tracker;
    }

    /**
     * With no extras, only the action is passed, which picks the one-argument navigateTo.
     */
    final void send() {
        if (extras == null) {
            tracker.navigateTo(action);
        } else {
            tracker.navigateTo(action, extras);
        }
    }

    static void addOffer(LoggedEvent event, Bundle bundle) {
        boolean result = false;

        if (!StringUtils2.isEmpty(event.offer)) { // Dispatch offer analytic property
            result = true;
        }

        if (result) {
            bundle.putString("offer", event.offer);
        }
    }

    static void addCouponCodes(LoggedEvent event, Bundle bundle) {
        boolean result = false;

        // A null or empty coupon list adds no key. Otherwise the list is copied into a new
        // ArrayList, because putStringArrayList takes an ArrayList.
        if (event.couponCodes != null && event.couponCodes.size() > 0) {
            result = true;
        }

        if (result) {
            bundle.putStringArrayList
                    ("coupon_code", new ArrayList<String>(event.couponCodes == null ? Collections.<String>emptyList() : event.couponCodes));
        }
    }
}
