package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

/**
 * Builders from here cannot be dismissed by back press or an outside touch, so callers must add a
 * button that closes the dialog.
 */
@Deprecated
public final class DialogBuilders {

    /**
     * Instantiates a non-cancelable AlertDialog Builder with optional message and title
     *
     * @param message - dialog message
     * @return a builder for AlertDialog
     */
    public static AlertDialog.Builder createBuilder(final Context context, final String message, final String title) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        // Null and empty strings are both skipped.
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder;
    }

    public static AlertDialog.Builder createBuilderFromResource(final Context context, int messageId, final String title) {
        // An unknown resource id throws Resources.NotFoundException.
        return createBuilder(context, context.getString(messageId), title);
    }

}
