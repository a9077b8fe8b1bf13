package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * The actions of the update dialog: later only closes it; update now opens the app's page in the
 * phone's app store.
 */
final class ClickActions {
    private ClickActions() {
    }

    static ClickAction updateLater(Activity activity) {
        return new DismissAction();
    }

    static ClickAction updateNow(final Activity activity) {
        return new ClickAction() {
            @Override
            public void perform() {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            }
        };
    }
}
