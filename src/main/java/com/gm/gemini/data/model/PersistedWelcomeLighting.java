/*
 * Stores an account and vehicle pair by plain row ids rather than references; both ids are set
 * through setters after construction.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * Table of the account and vehicle pairs registered for welcome lighting.
 */
@Table(name = "welcome_lighting")
public class PersistedWelcomeLighting extends PersistedBase {
    @Column(name = "accountId")
    private Long accountId;

    @Column(name = "vehicleId")
    private Long vehicleId;

    /**
     * Stamps created and copies it into updated, so both times start equal even for a row that is
     * never filled.
     */
    public PersistedWelcomeLighting() {
        created = System.currentTimeMillis();
        updated = created;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public void setVehicleId(Long vehicleId) {
        this.vehicleId = vehicleId;
    }
}
