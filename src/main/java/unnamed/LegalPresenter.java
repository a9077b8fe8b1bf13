/*
 * Runs sequential acceptance of legal documents. LegalFragment fills view and pendingDocuments,
 * then showNextDocument shows the head of the queue, or, when the queue is empty, notifies the
 * view and posts an all-accepted event. onAccept removes the head, saves an acceptance record for
 * it and advances. Decline and back both open a confirmation dialog built from string resources,
 * and confirming posts a declined event. view and pendingDocuments must be set before any of these
 * run.
 */
package unnamed;

import com.gm.gemini.model.LegalAcceptance;
import com.gm.gemini.model.LegalDocument;

import java.util.Iterator;
import java.util.List;
import java.util.Queue;

public class LegalPresenter implements DocumentAcceptancePresenter {

    interface LegalPresenterView {

        void loadDocument(String assetPath, String typeLabel);

        void showDeclineDialog(String title, String message);

        void onAllAccepted();
    }

    private final EventBus eventBus;
    private final ResourceUtil stringResolver;
    private final AcceptanceSaver acceptanceSaver;
    private final LegalDocumentTextResolver textResolver;
    private final Navigator navigator;

    private static final String TAG = LegalPresenter.class.getSimpleName();

    final LegalMetadataLoader legalRepository;
    final VehicleDataService acceptanceStore;
    LegalPresenterView view;

    /**
     * The head of the queue is the document on screen; showNextDocument and onEmailRequested rely
     * on peeking it.
     */
    Queue<LegalDocument> pendingDocuments;

    LegalPresenter(
            EventBus eventBus,
            VehicleDataService acceptanceStore,
            LegalMetadataLoader legalRepository,
            Navigator navigator,
            AcceptanceSaver acceptanceSaver,
            LegalDocumentTextResolver textResolver,
            ResourceUtil stringResolver) {
        this.eventBus = eventBus;
        this.acceptanceStore = acceptanceStore;
        this.legalRepository = legalRepository;
        this.navigator = navigator;
        this.acceptanceSaver = acceptanceSaver;
        this.textResolver = textResolver;
        this.stringResolver = stringResolver;
    }

    /**
     * Removes in place through the iterator. A document is dropped only if a stored acceptance
     * exists and reports accepted; a stored record with accepted false leaves the document
     * pending.
     */
    final void removeAccepted(List<LegalDocument> documents) {
        Iterator<LegalDocument> iterator = documents.iterator();

        while (iterator.hasNext()) {
            LegalDocument doc = iterator.next();
            LegalAcceptance acceptance = this.acceptanceStore.getAcceptance(doc);

            if (acceptance != null && acceptance.isAccepted()) {
                iterator.remove();
            }
        }
    }

    final void showNextDocument() {
        // An empty queue means done: the view's onAllAccepted runs before the event is posted.
        if (pendingDocuments.isEmpty()) {
            this.view.onAllAccepted();
            eventBus.f(new AllDocumentsAcceptedEvent());
        } else {
            // peek leaves the document in the queue until onAccept removes it.
            LegalDocument nextDocument = pendingDocuments.peek();
            view.loadDocument(nextDocument.getAssetPath(), textResolver.getTypeLabel(nextDocument));
        }
    }

    @Override
    public final void onAccept() {
        // The guard makes accept calls after the queue is empty do nothing, so no record is saved
        // twice.
        if (!pendingDocuments.isEmpty()) {
            LegalDocument document = pendingDocuments.remove();
            // The new record starts accepted, stamped with the current time and not sent to the
            // back office.
            LegalAcceptanceRecord acceptance = new LegalAcceptanceRecord(document);
            acceptanceStore.saveAcceptance(acceptance);
            showNextDocument();
        }
    }
    
    @Override
    public final void onDecline() {
        showDeclineDialog();
    }

    @Override
    public final void onBackPressed() {
        showDeclineDialog();
    }

    private void showDeclineDialog() {
        String title = stringResolver.getString(R.string.terms_label_decline);
        // The decline description is formatted with the app name string resource as its argument.
        String message = stringResolver.getFormattedString(R.string.terms_label_decline_description, new int[]{R.string.app_name});
        view.showDeclineDialog(title, message);
    }

    @Override
    public final void onDeclineConfirmed() {
        eventBus.f(new DocumentsDeclinedEvent());
    }

    @Override
    public final void onEmailRequested(String content) {
        // Emails the document currently at the head; Queue.peek returns null once the queue is
        // empty.
        acceptanceSaver.emailDocument(pendingDocuments.peek(), content);
    }
}
