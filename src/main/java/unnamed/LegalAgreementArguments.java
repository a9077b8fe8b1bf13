/*
 * Mutable holder for the document type, country and language that together select one legal
 * document.
 */
package unnamed;

public final class LegalAgreementArguments {
    public String country;
    
    public String documentType;
    
    public String language;
}
