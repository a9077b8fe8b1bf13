/*
 * Records whether an account accepted a given legal document and whether that acceptance was
 * reported on. The constructor stamps creation time and delegates the content copy to
 * updateFields, which can also refresh an existing row. The setters let callers flip the
 * acceptance and reported flags and the timestamp before the row is saved.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.LegalAcceptance;

/**
 * Table of the legal document acceptances of each account.
 */
@Table(name = "legal_acceptances")
public class PersistedLegalAcceptance extends PersistedBase implements LegalAcceptance {
    /**
     * Account, country, language and doc type together form one unique group with REPLACE, so
     * saving another row with the same four values replaces the earlier one.
     */
    @Column(name = "account", uniqueGroups = {"account_document"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    public PersistedAccount account;

    @Column(name = "country", uniqueGroups = {"account_document"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    private String country;

    @Column(name = "language", uniqueGroups = {"account_document"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    private String language;

    @Column(name = "doc_type", uniqueGroups = {"account_document"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    private String docType;

    /**
     * Version is outside the unique group, so accepting a newer version of the same document
     * replaces the row rather than adding one.
     */
    @Column(name = "version")
    private String version;

    @Column(name = "accepted")
    private boolean accepted;

    @Column(name = "sent_to_back_office")
    private boolean sentToBackOffice;

    @Column(name = "timestamp")
    private long timestamp;

    public PersistedLegalAcceptance() {
    }

    /**
     * Created and updated both get the same current time, and then updateFields copies the
     * content.
     */
    public PersistedLegalAcceptance(PersistedAccount account, LegalAcceptance acceptance) {
        this.account = account;
        long now = System.currentTimeMillis();
        created = now;
        updated = now;
        updateFields(acceptance);
    }

    /**
     * Copies the acceptance's fields into this row.
     */
    public void updateFields(LegalAcceptance acceptance) {
        country = acceptance.getCountry();
        language = acceptance.getLanguage();
        docType = acceptance.getDocType();
        version = acceptance.getVersion();
        accepted = acceptance.isAccepted();
        sentToBackOffice = acceptance.isSentToBackOffice();
        // This timestamp is the acceptance's own value and is separate from created and updated.
        timestamp = acceptance.getTimestamp();
    }

    /**
     * This setter and the two below change only this object's field.
     */
    @Override
    public void setIsAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    @Override
    public void setIsSentToBackOffice(boolean sentToBackOffice) {
        this.sentToBackOffice = sentToBackOffice;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public String getDocType() {
        return docType;
    }

    @Override
    public boolean isAccepted() {
        return accepted;
    }

    @Override
    public boolean isSentToBackOffice() {
        return sentToBackOffice;
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getVersion() {
        return version;
    }
}
