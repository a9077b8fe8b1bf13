package com.activeandroid.query;

import com.activeandroid.Model;

/**
 * Stands in for ActiveAndroid's Delete (library not served): DELETE of the rows of a model's
 * table that match the where clause.
 */
public final class Delete {
    public From from(Class<? extends Model> table) {
        return new From(table, null);
    }
}
