/*
 * Carries what the terms and conditions screen needs: the session for the legal token, the
 * metadata loader, the label resolver and the navigator, plus the attached view. The fragment does
 * the loading itself using these package-visible fields.
 */
package unnamed;

import com.gm.gemini.model.LegalDocument;

public final class TermsAndConditionsPresenter {
    final Navigator navigator;
    final VehicleDataService userSession;
    final LegalDocumentTextResolver textFormatter;
    /**
     * The fragment sets this to itself after injection; it is null before that.
     */
    TermsAndConditionsPresenter.TermsAndConditionsView view;
    /**
     * Unlike its siblings it is not final, but in this class it is only assigned in the
     * constructor.
     */
    LegalMetadataLoader legalService;

    public TermsAndConditionsPresenter(final VehicleDataService userSession, final LegalMetadataLoader legalService, final LegalDocumentTextResolver textFormatter, final Navigator navigator) {
        this.userSession = userSession;
        this.legalService = legalService;
        this.textFormatter = textFormatter;
        this.navigator = navigator;
    }

    public interface TermsAndConditionsView
    {
        void addDocument(final LegalDocument p0, final String p1);

        void clearDocuments();
    }
}
