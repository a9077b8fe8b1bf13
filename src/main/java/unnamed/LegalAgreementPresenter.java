/*
 * Bundles the collaborators a LegalAgreementFragment reads directly: the metadata loader for the
 * lookup, the acceptance saver for emailing, and the text resolver for the title. The document
 * field starts null and is set by the fragment after the lookup.
 */
package unnamed;

import com.gm.gemini.model.LegalDocument;

public final class LegalAgreementPresenter {

    /**
     * Contract the presenter's screen implements to receive the title and content and to supply
     * the lookup arguments.
     */
    public interface LegalAgreementView {
        void setTitle(String title);

        void setContent(String content);

        LegalAgreementArguments getDocumentArguments();
    }

    final LegalMetadataLoader legalRepository;
    final AcceptanceSaver acceptanceSaver;
    LegalDocument document;
    final LegalDocumentTextResolver textResolver;

    public LegalAgreementPresenter(LegalMetadataLoader legalRepository, AcceptanceSaver acceptanceSaver, LegalDocumentTextResolver textResolver) {
        this.legalRepository = legalRepository;
        this.acceptanceSaver = acceptanceSaver;
        this.textResolver = textResolver;
    }
}
