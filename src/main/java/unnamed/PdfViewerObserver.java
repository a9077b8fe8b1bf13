/*
 * Observer for the PDF download. When a File arrives, it hides the progress indicator and opens
 * the file in a viewer app through an ACTION_VIEW intent; completion and errors only hide the
 * progress.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;
import rx.Observer;

public final class PdfViewerObserver implements Observer {
    final PdfFileLoader loader;
    final BaseProgressFragment progress;

    public PdfViewerObserver(PdfFileLoader loader, BaseProgressFragment baseProgressFragment) {
        this.loader = loader;
        this.progress = baseProgressFragment;
    }

    @Override
    public final void onNext(Object obj) {
        File file = (File) obj;
        this.progress.hideProgress2();
        PdfFileLoader pdfFileLoader = this.loader;
        // Above API 19 the file is shared through a FileProvider whose authority is the
        // application id followed by .legal.FileProvider; older versions use a plain file Uri.
        Uri uri = Build.VERSION.SDK_INT > 19
                ? FileProvider.getUriForFile(pdfFileLoader.context, String.format("%s.legal.FileProvider", new Object[]{pdfFileLoader.appConfig.getApplicationId()}), file)
                : Uri.fromFile(file);
        PdfFileLoader pdfFileLoader2 = this.loader;
        Intent intent = new Intent("android.intent.action.VIEW");
        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
        // content Uri.
        intent.addFlags(1);

        intent.setDataAndType(uri, "application/pdf");
        pdfFileLoader2.context.startActivity(intent);
    }

    @Override
    public final void onCompleted() {
        this.progress.hideProgress2();
    }

    @Override
    public final void onError(Throwable th) {
        this.progress.hideProgress2();
    }
}
