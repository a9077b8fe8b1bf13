/*
 * Turns a legal document's type code into a localized label. getTypeLabel compares the document's
 * type with each enum code, ignoring case, and resolves the first match's string resource through
 * the injected provider.
 */
package unnamed;

import com.gm.gemini.model.LegalDocument;

public final class LegalDocumentTextResolver {

    private final StringResourceProvider stringResolver;

    public LegalDocumentTextResolver(StringResourceProvider stringResolver) {
        this.stringResolver = stringResolver;
    }

    /**
     * Each constant pairs the type code used in document metadata with the string resource for its
     * label.
     */
    enum LegalDocumentType {
        EULA("eula", R.string.terms_label_user),
        PRIVACY_STATEMENT("privacy", R.string.terms_label_privacy_statement),
        CASL("casl", R.string.terms_label_software);

        private final String code;
        private final int labelResId;

        LegalDocumentType(String code, int labelResId) {
            this.code = code;
            this.labelResId = labelResId;
        }
    }

    public final String getTypeLabel(LegalDocument document) {
        String type = document.type;

        for (LegalDocumentType documentType : LegalDocumentType.values()) {
            if (documentType.code.equalsIgnoreCase(type)) {
                return stringResolver.getString(documentType.labelResId);
            }
        }

        // Reached for any unmatched type, including null, because equalsIgnoreCase(null) returns
        // false for every code. For example, "EULA" matches, while "terms" lands here.
        throw new RuntimeException("Legal Document Type not found");
    }
}
