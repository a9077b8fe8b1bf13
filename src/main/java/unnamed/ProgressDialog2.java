/*
 * Creates a non-cancelable progress dialog from the login_progress layout using the app's progress
 * dialog style. show builds, fills and displays one, then returns it so the caller can dismiss it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public final class ProgressDialog2 extends Dialog {
    public static ProgressDialog2 show(Context context, CharSequence title) {
        ProgressDialog2 inst = new ProgressDialog2(context);
        inst.setTitle(title);
        inst.setCancelable(false);
        inst.setOnCancelListener(null);
        View v = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(AppResources.layout.login_progress, null);
        v.findViewById(AppResources.id.dialog_message_id_for_login);
        // -2 is LayoutParams.WRAP_CONTENT, used for both width and height.
        inst.addContentView(v, new LinearLayout.LayoutParams(-2, -2));
        inst.show();
        return inst;
    }

    /**
     * Private, so instances are made only through show.
     */
    private ProgressDialog2(Context context) {
        super(context, AppResources.style.appProgressDialog);
    }
}
