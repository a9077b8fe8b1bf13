/*
 * Stores at most one emergency contact per account as an ActiveAndroid row, copied from any
 * EmergencyContact and read back through the same interface. The no-argument constructor leaves
 * every column null so the library can fill the row when it loads one.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.EmergencyContact;

/**
 * Table of the emergency contacts of the accounts.
 */
@Table(name = "emergency_contacts")
public class PersistedEmergencyContact extends PersistedBase implements EmergencyContact {
    /**
     * The unique constraint with REPLACE means saving a second contact for the same account
     * deletes the earlier row.
     */
    @Column(name = "account", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    public PersistedAccount account;

    @Column(name = "first_name")
    private String firstName;

    @Column(name = "last_name")
    private String lastName;

    @Column(name = "phone")
    private String phone;

    public PersistedEmergencyContact() {
    }

    public PersistedEmergencyContact(EmergencyContact contact, PersistedAccount account) {
        this.account = account;
        firstName = contact.getFirstName();
        lastName = contact.getLastName();
        phone = contact.getPhone();
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    @Override
    public String getPhone() {
        return phone;
    }
}
