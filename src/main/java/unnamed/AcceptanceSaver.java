package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.text.Html;

import com.gm.gemini.model.LegalDocument;

import java.io.File;

/**
 * E-mails a legal document so the user keeps a copy: either the text shown on screen, or a PDF
 * from the assets' legal/ folder as an attachment. The user picks the mail app.
 */
public final class AcceptanceSaver {
    private final Context context;
    private final AssetCopier assetCopier;
    private final LegalDocumentTextResolver textResolver;

    public AcceptanceSaver(Context context, AssetCopier assetCopier, LegalDocumentTextResolver textResolver) {
        this.context = context;
        this.assetCopier = assetCopier;
        this.textResolver = textResolver;
    }

    /**
     * Sends the document's HTML text as the mail body, with the app name and document type as
     * subject.
     */
    public final void emailDocument(LegalDocument document, String content) {
        String subject = context.getString(R.string.legal_format_email_subject,
                context.getString(R.string.app_name), textResolver.getTypeLabel(document));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/html");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(content));
        startChooser(intent);
    }

    /**
     * Copies the PDF asset at assetPath into the cache and attaches it under pdfFileName.
     */
    public final void emailDocument(String subject, String assetPath, String pdfFileName) {
        File folder = new File(context.getCacheDir(), "legal");
        folder.mkdirs();
        File file = new File(folder, pdfFileName);
        assetCopier.copyAsset(assetPath, file);
        // The same authority the app's other shared files use.
        Uri uri = FileProvider.getUriForFile(context, String.format("%s.legal.FileProvider", context.getPackageName()), file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startChooser(intent);
    }

    private void startChooser(Intent intent) {
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.legal_label_email_chooser));
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
