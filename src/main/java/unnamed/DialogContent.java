package unnamed;

import android.app.Notification;

/**
 * A notification ready to post, with the id it is posted under (a later one with the same id
 * replaces it).
 */
public interface DialogContent {
    int getId();

    Notification getNotification();
}
