package com.gm.gemini.model;

/**
 * A user's acceptance of one legal document (by country, language, type and version), and
 * whether it has been sent to the back office.
 */
public interface LegalAcceptance {
    void setIsAccepted(boolean accepted);

    void setIsSentToBackOffice(boolean sentToBackOffice);

    void setTimestamp(long timestamp);

    String getCountry();

    String getDocType();

    boolean isAccepted();

    boolean isSentToBackOffice();

    String getLanguage();

    long getTimestamp();

    String getVersion();
}
