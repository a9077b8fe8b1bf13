/*
 * Gives every stored model the created and updated columns and their accessors on top of
 * ActiveAndroid's Model. Both are boxed Longs and may be null, because subclasses differ: some
 * stamp the current time, some copy the source's times and some set neither.
 */
package com.gm.gemini.data.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;

import unnamed.PersistableModel;

/**
 * Base of the stored models: the created and updated times every table has.
 */
public abstract class PersistedBase extends Model implements PersistableModel {
    @Column(name = "created")
    public Long created;

    @Column(name = "updated")
    public Long updated;

    @Override
    public Long getCreated() {
        return created;
    }

    @Override
    public Long getUpdated() {
        return updated;
    }

    public void setCreated(Long created) {
        this.created = created;
    }

    public void setUpdated(Long updated) {
        this.updated = updated;
    }
}
