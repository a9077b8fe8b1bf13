/*
 * Routes the result of an owner manual download to the presenter. A received stream goes to
 * handleStream as the OM document. A failure shows progress, then the PDF error.
 */
package unnamed;

import com.gm.plugin.owner_manual.enums.DocumentType;

import java.io.IOException;
import java.io.InputStream;

/**
 * Callback to handle downloaded owner manual file stream.
 */
final class OwnerManualDownloadCallback implements DownloadCallback {
  final OwnerManualPresenter presenter;

  OwnerManualDownloadCallback(OwnerManualPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onDownloaded(InputStream is) throws IOException {
    presenter.handleStream(is, DocumentType.OM);
  }

  @Override
  public void onDownloadFailed() {
    presenter.view.showProgress();
    presenter.view.showPdfError();
  }
}
