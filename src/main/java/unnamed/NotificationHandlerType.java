package unnamed;

/**
 * How a notification handler shows while the app is in the foreground (the presenter shows
 * DIALOG handlers as dialogs). The other names are the same kind under the names their callers
 * use.
 */
public final class NotificationHandlerType {
    public static final int DIALOG = 1;
    public static final int DEFAULT = DIALOG;
    public static final int FOREGROUND = DIALOG;
    public static final int ERROR = DIALOG;

    private NotificationHandlerType() {
    }
}
