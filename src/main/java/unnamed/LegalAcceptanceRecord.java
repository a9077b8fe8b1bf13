/*
 * Records one decision on a legal document. The constructor copies the document's country code,
 * language, type and version, and stamps the current time. The record starts out accepted and not
 * yet sent to the back office. The setters can change the acceptance flag, the sent flag and the
 * timestamp afterwards, but the four identity fields never change after construction.
 */
package unnamed;

import com.gm.gemini.model.LegalAcceptance;
import com.gm.gemini.model.LegalDocument;

final class LegalAcceptanceRecord implements LegalAcceptance {
    private String countryCode;
    private String language;
    private String docType;
    private String version;
    private long timestamp;
    private boolean accepted;
    private boolean sentToBackOffice;

    /**
     * The document must be non-null, because its public fields are read directly with no check.
     */
    public LegalAcceptanceRecord(LegalDocument document) {
        this.countryCode = document.countryCode;
        this.language = document.language;
        this.docType = document.type;
        this.version = document.version;
        // Milliseconds since the Unix epoch, taken when the record is built; setTimestamp can
        // overwrite it later.
        this.timestamp = System.currentTimeMillis();
        this.accepted = true;
        this.sentToBackOffice = false;
    }

    @Override
    public final void setIsAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    @Override
    public final void setIsSentToBackOffice(boolean sentToBackOffice) {
        this.sentToBackOffice = sentToBackOffice;
    }

    @Override
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final String getCountry() {
        return countryCode;
    }

    @Override
    public final String getDocType() {
        return docType;
    }

    @Override
    public final boolean isAccepted() {
        return accepted;
    }

    @Override
    public final boolean isSentToBackOffice() {
        return sentToBackOffice;
    }

    @Override
    public final String getLanguage() {
        return language;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final String getVersion() {
        return version;
    }
}
