/*
 * Stores one subscriber of an account as a row, filled from any Subscriber through the constructor
 * and read back through that interface's getters. Each row links to its account through the
 * account column.
 */
package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.Subscriber;

/**
 * Table of the subscribers of each account.
 */
@Table(name = "subscribers")
public class PersistedSubscriber extends PersistedBase implements Subscriber {
    @Column(name = "account")
    public PersistedAccount account;

    /**
     * Unique over the whole table, not per account: saving a subscriber whose id is already stored
     * replaces that row, even when the stored row belongs to another account.
     */
    @Column(name = "subscriber_id", unique = true, onUniqueConflict = Column.ConflictAction.REPLACE)
    private String subscriberId;

    @Column(name = "type")
    private String type;

    @Column(name = "email")
    private String email;

    @Column(name = "phone")
    private String phone;

    @Column(name = "lname")
    private String lName;

    @Column(name = "fname")
    private String fName;

    public PersistedSubscriber() {
    }

    /**
     * Copies the six subscriber fields as given, nulls included; created and updated are not set
     * here.
     */
    public PersistedSubscriber(Subscriber subscriber, PersistedAccount account) {
        this.account = account;
        subscriberId = subscriber.getSubscriberId();
        type = subscriber.getType();
        email = subscriber.getEmail();
        phone = subscriber.getPhone();
        lName = subscriber.getlName();
        fName = subscriber.getfName();
    }

    @Override
    public String getSubscriberId() {
        return subscriberId;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public String getlName() {
        return lName;
    }

    @Override
    public String getfName() {
        return fName;
    }
}
