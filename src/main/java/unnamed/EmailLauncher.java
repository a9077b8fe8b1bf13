package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;

import java.util.ArrayList;

/**
 * Hands an e-mail with attachments to the user's mail app.
 */
public final class EmailLauncher {
    final IntentLauncher packageHelper;
    private final Context context;

    public EmailLauncher(Context context, IntentLauncher packageHelper) {
        this.context = context;
        this.packageHelper = packageHelper;
    }

    /**
     * A mail intent that can carry several attachments; also used to check that a mail app exists.
     */
    public static Intent createEmailIntent(String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        return intent;
    }

    public final void sendEmail(String subject, Spanned body, ArrayList<Uri> attachments) {
        Intent intent = createEmailIntent(subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachments);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, subject).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
