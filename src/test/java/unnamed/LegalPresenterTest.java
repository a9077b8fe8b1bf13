/*
 * Runs LegalPresenter against an ActiveDataStore holding one selected account, an EventBus, and a
 * view that logs asset paths, "decline?" and "done" into shown. The tests set pendingDocuments
 * directly and call the steps in screen order: showNextDocument first, then onAccept per document,
 * or onDecline followed by onDeclineConfirmed. Events is registered in setUp so it counts what the
 * presenter posts. Acceptances go to the store, which removeAccepted also reads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.gm.gemini.data.model.PersistedAccount;
import com.gm.gemini.model.AccountKey;
import com.gm.gemini.model.LegalDocument;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The legal gate shows unaccepted documents one at a time, stores each acceptance, reports when
 * all are accepted, and reports a decline only once it is confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class LegalPresenterTest {
    private ActiveDataStore store;
    private EventBus bus;
    private LegalPresenter presenter;
    private final List<String> shown = new ArrayList<>();
    /**
     * Registered on the bus; its counters show how many of each outcome were posted.
     */
    private final Events events = new Events();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        ActiveAndroid.initialize(app);
        store = new ActiveDataStore(app);
        PersistedAccount account = new PersistedAccount();
        account.setUserName("driver@example.com");
        account.setAccountKey(AccountKey.accountKeyFromId("driver@example.com"));
        store.updateAccount(account);
        // Selects the account saved.
        store.removeAccount(account.getAccountKey());
        bus = new EventBus();
        bus.register(events);
        StringResourceProvider strings = new StringResourceProvider(app);
        // The text resolver and the presenter share one StringResourceProvider built on the
        // application.
        presenter = new LegalPresenter(bus, store, null, null, null, new LegalDocumentTextResolver(strings), strings);
        // view is assigned straight after construction, before any presenter step is called.
        presenter.view = new LegalPresenter.LegalPresenterView() {
            @Override
            public void loadDocument(String assetPath, String typeLabel) {
                shown.add(assetPath);
            }

            @Override
            public void showDeclineDialog(String title, String message) {
                shown.add("decline?");
            }

            @Override
            public void onAllAccepted() {
                shown.add("done");
            }
        };
    }

    @Test
    public void acceptsEachDocumentInTurnThenReportsAllAccepted() {
        presenter.pendingDocuments = new LinkedList<>(documents());
        // Shows eula first. Each onAccept stores the current document and moves on, so the second
        // call accepts privacy and, with nothing left, reports that all are accepted.
        presenter.showNextDocument();
        presenter.onAccept();
        // documents() builds new objects each time, so the store finds the acceptance by the
        // document's fields, not by the same instance.
        assertTrue(store.getAcceptance(documents().get(0)).isAccepted());
        presenter.onAccept();

        assertEquals(3, shown.size());
        // Each asset path is "legal/" followed by the document's file.
        assertEquals("legal/eula_en.html", shown.get(0));
        assertEquals("legal/privacy_en.html", shown.get(1));
        assertEquals("done", shown.get(2));
        // Besides the view's onAllAccepted, exactly one AllDocumentsAcceptedEvent reaches the bus.
        assertEquals(1, events.allAccepted);
    }

    @Test
    public void leavesOutDocumentsAlreadyAccepted() {
        store.saveAcceptance(new LegalAcceptanceRecord(documents().get(0)));
        List<LegalDocument> pending = new LinkedList<>(documents());
        // The saved eula acceptance removes eula from the list in place, leaving only privacy.
        presenter.removeAccepted(pending);
        assertEquals(1, pending.size());
        assertEquals("privacy", pending.get(0).type);
    }

    @Test
    public void reportsADeclineOnlyWhenConfirmed() {
        presenter.pendingDocuments = new LinkedList<>(documents());
        // onDecline only asks the view for confirmation; no decline event is posted yet.
        presenter.onDecline();
        assertEquals("decline?", shown.get(0));
        assertFalse(events.declined > 0);
        presenter.onDeclineConfirmed();
        assertEquals(1, events.declined);
    }

    /**
     * Returns fresh US English version-1 documents, with eula ordered before privacy.
     */
    private static List<LegalDocument> documents() {
        List<LegalDocument> documents = new ArrayList<>();
        documents.add(document("eula", 1));
        documents.add(document("privacy", 2));
        return documents;
    }

    private static LegalDocument document(String type, int order) {
        LegalDocument document = new LegalDocument();
        document.countryCode = "US";
        document.language = "en";
        document.type = type;
        document.version = "1";
        document.display_order = order;
        document.file = type + "_en.html";
        return document;
    }

    /** Counts the legal outcomes posted on the bus. */
    public static final class Events {
        int allAccepted;
        int declined;

        /**
         * Each onEvent takes one event type, and the bus hands posts of that type to the matching
         * method.
         */
        public void onEvent(AllDocumentsAcceptedEvent event) {
            allAccepted++;
        }

        public void onEvent(DocumentsDeclinedEvent event) {
            declined++;
        }
    }
}
