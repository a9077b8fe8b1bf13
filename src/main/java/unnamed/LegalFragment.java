/*
 * Drives acceptance of every legal document that applies to the stored country and the device
 * language. On activity creation it injects the presenter if needed, sets itself as the
 * presenter's view, and copies the documents from metadata. It then drops those already accepted,
 * sorts the rest by display_order, and gives them to the presenter as its pending queue before
 * showing the first one.
 */
package unnamed;

import android.os.Bundle;

import com.gm.gemini.model.LegalDocument;
import com.gm.gemini.model.LegalMetadata;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.Locale;

public class LegalFragment extends DocumentAcceptanceFragment implements LegalPresenter.LegalPresenterView {
    LegalPresenter presenter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection runs only when no presenter is set yet, so a presenter assigned earlier is
        // kept.
        if (presenter == null) {
            LegalPlugin.instance.injectLegalFragment(this);
        }

        presenter.view = this;
        
        String country = presenter.acceptanceStore.getCountryCode();
        // Language is the device default locale's language code, while the country comes from
        // stored vehicle data.
        String language = Locale.getDefault().getLanguage();
        LegalMetadata metadata = presenter.legalRepository.getLegalMetadata2();
        
        // A LinkedList serves both as the List that removeAccepted edits in place and as the Queue
        // that the presenter consumes.
        LinkedList<LegalDocument> documents = new LinkedList<>();

        for (LegalDocument document : metadata.getDocuments(country, language)) {
            documents.add(document);
        }

        presenter.removeAccepted(documents);

        Collections.sort(
                documents,
                new Comparator<LegalDocument>() {
                    @Override
                    public int compare(LegalDocument first, LegalDocument second) {
                        // Ascending order by display_order. For example, orders 3 and 1 give 3 - 1
                        // = 2, so the order-1 document comes first.
                        return first.display_order - second.display_order;
                    }
                });

        presenter.pendingDocuments = documents;
        presenter.pendingDocuments.isEmpty();
        // Shows the first pending document, or reports all accepted at once if every document was
        // already accepted.
        presenter.showNextDocument();
    }

    @Override
    public final DocumentAcceptancePresenter getPresenter() {
        return presenter;
    }
}
