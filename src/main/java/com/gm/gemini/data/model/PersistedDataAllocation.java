/*
 * Stores the data plan quantities of one vehicle: total remaining, available, used and remaining.
 * The vehicle column is unique with REPLACE, so saving a new allocation for a vehicle replaces the
 * earlier row. The constructor copies the four quantities and stamps created and updated with the
 * same current time.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.DataAllocation;
import com.gm.gemini.model.Quantity;

/**
 * Table of the data plan allocation of each vehicle.
 */
@Table(name = "data_allocations")
public class PersistedDataAllocation extends PersistedBase implements DataAllocation {
    /**
     * Unique with REPLACE, so each vehicle has at most one allocation row.
     */
    @Column(name = "vehicle", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    public PersistedVehicle vehicle;

    @Column(name = "total_remaining")
    private Quantity totalRemaining;

    @Column(name = "available")
    private Quantity available;

    @Column(name = "used")
    private Quantity used;

    @Column(name = "remaining")
    private Quantity remaining;

    public PersistedDataAllocation() {
    }

    public PersistedDataAllocation(DataAllocation allocation, PersistedVehicle vehicle) {
        this.vehicle = vehicle;
        totalRemaining = allocation.getTotalRemaining();
        available = allocation.getAvailable();
        used = allocation.getUsed();
        remaining = allocation.getRemaining();
        // One reading of the clock is used for both fields, so a new row always has created equal
        // to updated.
        long now = System.currentTimeMillis();
        created = now;
        updated = now;
    }

    @Override
    public Quantity getTotalRemaining() {
        return totalRemaining;
    }

    @Override
    public Quantity getAvailable() {
        return available;
    }

    @Override
    public Quantity getUsed() {
        return used;
    }

    @Override
    public Quantity getRemaining() {
        return remaining;
    }
}
