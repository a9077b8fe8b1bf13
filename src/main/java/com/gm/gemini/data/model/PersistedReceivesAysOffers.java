/*
 * Keeps one flag per vehicle for whether it receives offers. It uses its own getter and setter and
 * implements no interface.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * Table of whether each vehicle receives At Your Service offers.
 */
@Table(name = "receives_ays_offers")
public class PersistedReceivesAysOffers extends PersistedBase {
    /**
     * Unique with REPLACE, so a vehicle has at most one row.
     */
    @Column(name = "vehicle", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    public PersistedVehicle vehicle;

    @Column(name = "receives_ays_offers")
    private boolean receivesAysOffers;

    public PersistedReceivesAysOffers() {
    }

    /**
     * The flag starts false until setReceivesAysOffers is called; created and updated are not set
     * here.
     */
    public PersistedReceivesAysOffers(PersistedVehicle vehicle) {
        this.vehicle = vehicle;
    }

    public boolean receivesAysOffers() {
        return receivesAysOffers;
    }

    public void setReceivesAysOffers(boolean receivesAysOffers) {
        this.receivesAysOffers = receivesAysOffers;
    }
}
