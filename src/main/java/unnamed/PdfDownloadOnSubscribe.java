/*
 * Bridges PdfFileLoader.downloadFile into an rx Observable. On subscribe it downloads the stored
 * URL synchronously on the subscribing thread, then emits the file and completes, or reports the
 * exception through onError.
 */
package unnamed;

public final class PdfDownloadOnSubscribe implements Observable.OnSubscribe {
    final PdfFileLoader loader;
    final String url;

    public PdfDownloadOnSubscribe(PdfFileLoader pdfFileLoader, String url) {
        this.loader = pdfFileLoader;
        this.url = url;
    }

    @Override
    public final void call(Object obj) {
        rx.Subscriber subscriber2 = (rx.Subscriber) obj;
        try {
            subscriber2.onNext(this.loader.downloadFile(this.url));
            subscriber2.onCompleted();
        } catch (Exception e) {
            subscriber2.onError(e);
        }
    }
}
