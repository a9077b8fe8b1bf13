/*
 * Pipeline step that requires acceptance of the legal documents for the session's region and the
 * device language. When there is no document list, or every document has an accepted record, it
 * runs its success steps at once. Otherwise it registers on the event bus, posts a
 * LegalRequestEvent, and waits for an accept or decline event to run its success or failure steps.
 */
package unnamed;

import com.gm.gemini.model.LegalAcceptance;
import com.gm.gemini.model.LegalDocument;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class LegalAcceptanceAction extends CompositeAction {
    private final VehicleDataService session;
    private final EventBus eventBus;
    private LegalMetadataLoader legalService;

    public LegalAcceptanceAction(VehicleDataService vehicleDataService, EventBus eventBus2, LegalMetadataLoader legalService2) {
        this.session = vehicleDataService;
        this.eventBus = eventBus2;
        this.legalService = legalService2;
    }
    
    @Override
    public final void execute() {
        LegalDocument doc;
        LegalAcceptance acceptance;
        boolean skipAcceptance;
        List<LegalDocument> documents = this.legalService.getLegalMetadata2().getDocuments(this.session.getRegionCode(), Locale.getDefault().getLanguage());
        if (documents != null) {
            Iterator<LegalDocument> iterator = documents.iterator();
            // Stops at the first document whose acceptance is missing or not accepted; an empty
            // list ends the loop with skipAcceptance true.
            while (true) {
                if (!iterator.hasNext()) {
                    skipAcceptance = true;
                    break;
                }

                doc = iterator.next();
                acceptance = this.session.getLegalAcceptanceFor(doc);
                if (acceptance == null || !acceptance.isAccepted()) {
                    skipAcceptance = false;
                    break;
                }
            }
        } else {
            skipAcceptance = true;
        }
        if (skipAcceptance) {
            this.fireSuccess();
        } else {
            // Registration comes before the post, so a reply raised while the request is being
            // handled can still reach this step.
            this.eventBus.register(this);
            this.eventBus.post(new LegalRequestEvent());
        }
    }

    public final void onEventMainThread(AllDocumentsAcceptedEvent unused) {
        // Each handler unregisters before firing, so one reply is acted on per request.
        if (this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this);
        }
        this.fireSuccess();
    }

    public final void onEventMainThread(DocumentsDeclinedEvent unused) {
        if (this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this);
        }
        this.fireFailure();
    }
}
