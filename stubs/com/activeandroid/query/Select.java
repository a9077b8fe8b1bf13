package com.activeandroid.query;

import com.activeandroid.Model;

/**
 * Stands in for ActiveAndroid's Select (library not served): SELECT of all columns, or of the
 * given column list, from a model's table.
 */
public final class Select {
    private final String columns;

    public Select() {
        this("*");
    }

    public Select(String columns) {
        this.columns = columns;
    }

    public From from(Class<? extends Model> table) {
        return new From(table, columns);
    }
}
