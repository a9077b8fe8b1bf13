/*
 * Stores one command a vehicle supports, and whether it needs a privileged session. The vehicle
 * and name columns form one unique group with REPLACE, so saving a command with the same name for
 * the same vehicle replaces the earlier row. The constructor stamps both times with the current
 * time, then copies the fields through updateFields, which can also refresh an existing row.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.Command;

/**
 * Table of the commands each stored vehicle supports.
 */
@Table(name = "commands")
public class PersistedCommand extends PersistedBase implements Command {
    @Column(name = "vehicle", uniqueGroups = {"vehicle_name"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    public PersistedVehicle vehicle;

    @Column(name = "name", uniqueGroups = {"vehicle_name"}, onUniqueConflicts = {Column.ConflictAction.REPLACE})
    private String name;

    @Column(name = "privileged_session_required")
    private boolean privilegedSessionRequired;

    public PersistedCommand() {
    }

    public PersistedCommand(Command command, PersistedVehicle vehicle) {
        this.vehicle = vehicle;
        long now = System.currentTimeMillis();
        created = now;
        updated = now;
        // Timestamps are set before the copy, and updateFields never touches them, so a later
        // update through that method leaves updated unchanged.
        updateFields(command);
    }

    /**
     * Copies the command's fields into this row and returns it.
     */
    public PersistedCommand updateFields(Command command) {
        name = command.getName();
        privilegedSessionRequired = command.isPrivilegedSessionRequired();
        // Returning this lets a caller update a row and pass it on or save it in a single
        // expression.
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isPrivilegedSessionRequired() {
        return privilegedSessionRequired;
    }
}
