package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * Stands in for ActiveAndroid's Model (library not served): a row of the table that its class
 * names with @Table, holding the fields marked @Column. Subclasses need a no-argument
 * constructor for loading.
 */
public abstract class Model {
    private Long id;

    public final Long getId() {
        return id;
    }

    /**
     * Inserts the row, or updates it once it has an id; returns the id. A new row whose REPLACE
     * key is already stored takes the place of the stored row and its id, so rows that point at
     * it still do.
     */
    public final Long save() {
        String table = ActiveAndroid.tableFor(getClass());
        TableInfo info = TableInfo.of(getClass());
        ContentValues values = info.toValues(this);
        if (id == null) {
            id = info.replacedId(values);
        }
        if (id == null) {
            id = ActiveAndroid.getDatabase().insertOrThrow(table, null, values);
        } else {
            ActiveAndroid.getDatabase().update(table, values, "Id = ?", new String[]{id.toString()});
        }
        return id;
    }

    public final void delete() {
        if (id != null) {
            ActiveAndroid.getDatabase().delete(ActiveAndroid.tableFor(getClass()), "Id = ?", new String[]{id.toString()});
        }
    }

    /**
     * Sets this model's id and fields from the current row of the cursor.
     */
    public final void loadFromCursor(Cursor cursor) {
        int index = TableInfo.indexOf(cursor, "Id");
        if (index >= 0 && !cursor.isNull(index)) {
            id = cursor.getLong(index);
        }
        TableInfo.of(getClass()).fill(this, cursor);
    }

    /**
     * Two models are equal when they are rows of the same table with the same id.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (id == null || obj == null || obj.getClass() != getClass()) {
            return false;
        }
        return id.equals(((Model) obj).id);
    }

    @Override
    public int hashCode() {
        return id == null ? super.hashCode() : getClass().hashCode() * 31 + id.hashCode();
    }
}
