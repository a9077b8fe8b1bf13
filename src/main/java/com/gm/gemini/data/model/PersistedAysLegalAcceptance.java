/*
 * Keeps, for each account, three true or false answers: the dashboard legal terms, the location
 * prompt and the driver distraction prompt. The account column is unique with REPLACE, so saving a
 * second row for the same account replaces the first. A new row starts with all three flags false,
 * and callers change them through the setters before saving.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.AysLegalAcceptance;

/**
 * Table of the At Your Service prompt acceptances, one row per account.
 */
@Table(name = "ays_legal_acceptances")
public class PersistedAysLegalAcceptance extends PersistedBase implements AysLegalAcceptance {
    /**
     * With REPLACE, saving another row for this account deletes the earlier row, so the flags
     * stored before are lost unless they were set on the new object too.
     */
    @Column(name = "account", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    public PersistedAccount account;

    @Column(name = "dashboard_legal_acceptance")
    private boolean aysDashboardLegalAcceptance;

    @Column(name = "location_prompt_acceptance")
    private boolean locationPromptAcceptance;

    @Column(name = "driver_distraction_prompt_acceptance")
    private boolean driverDistractionPromptAcceptance;

    public PersistedAysLegalAcceptance() {
    }

    /**
     * Binds only the account; the three flags keep Java's default of false until they are set.
     */
    public PersistedAysLegalAcceptance(PersistedAccount account) {
        this.account = account;
    }

    @Override
    public boolean getAysDashboardLegalAcceptance() {
        return aysDashboardLegalAcceptance;
    }

    public void setAysDashboardLegalAcceptance(boolean accepted) {
        aysDashboardLegalAcceptance = accepted;
    }

    @Override
    public boolean getLocationPromptAcceptance() {
        return locationPromptAcceptance;
    }

    public void setLocationPromptAcceptance(boolean accepted) {
        locationPromptAcceptance = accepted;
    }

    @Override
    public boolean getDriverDistractionPromptAcceptance() {
        return driverDistractionPromptAcceptance;
    }

    public void setDriverDistractionPromptAcceptance(boolean accepted) {
        driverDistractionPromptAcceptance = accepted;
    }
}
