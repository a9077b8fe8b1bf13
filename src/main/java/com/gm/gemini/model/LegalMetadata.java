package com.gm.gemini.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The legal documents of a country configuration ({"documents": [...]} under "legal_agreements").
 */
public class LegalMetadata {
    public List<LegalDocument> documents = new ArrayList<>();

    /**
     * The documents for the country and language, both matched ignoring case.
     */
    public List<LegalDocument> getDocuments(String countryCode, String language) {
        List<LegalDocument> result = new ArrayList<>();
        if (documents != null) {
            for (LegalDocument document : documents) {
                if (document.countryCode != null && document.countryCode.equalsIgnoreCase(countryCode)
                        && document.language != null && document.language.equalsIgnoreCase(language)) {
                    result.add(document);
                }
            }
        }
        return result;
    }

    /**
     * The document of the type for the country and language, all matched ignoring case, or null.
     */
    public LegalDocument getDocument(String type, String countryCode, String language) {
        for (LegalDocument document : getDocuments(countryCode, language)) {
            if (document.type != null && document.type.equalsIgnoreCase(type)) {
                return document;
            }
        }
        return null;
    }
}
