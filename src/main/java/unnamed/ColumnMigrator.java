/*
 * Adds missing columns to existing SQLite tables. Each column spec is a full SQL fragment such as
 * "parking_note TEXT". Its first whitespace-separated token is taken as the column name and
 * checked with hasColumn. The whole fragment goes into ALTER TABLE ... ADD COLUMN only when that
 * name is absent, so after a successful run, calling the same add method again changes nothing.
 * Each ALTER runs in its own transaction on the database passed in.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public final class ColumnMigrator {
    public final String whitespaceRegex = "\\s+";
    private SQLiteDatabase db;

    public ColumnMigrator(SQLiteDatabase database) {
        this.db = database;
    }

    public final void addParkingColumns() {
        ArrayList<String> newColumns = new ArrayList<String>();
        newColumns.add("parking_photo_uri TEXT");
        newColumns.add("parking_note TEXT");
        newColumns.add("parking_timer_end_time INTEGER");
        newColumns.add("parking_timer_duration INTEGER");
        for (String column : newColumns) {
            addColumnIfMissing("persisted_parking_location", column.split(whitespaceRegex)[0], column);
        }
    }

    public final void addColumnIfMissing(String tableName, String columnName, String newDataTypeSQL) {
        if (!hasColumn(tableName, columnName)) {
            alterTableAddColumn(tableName, newDataTypeSQL);
        }
    }

    public final void addAccountColumns() {
        ArrayList<String> newColumns = new ArrayList<String>();
        newColumns.add("username TEXT");
        newColumns.add("email TEXT");
        newColumns.add("phone TEXT");
        newColumns.add("remote_user_id TEXT");
        // For this spec the split yields the name preferred_unit_set, and the whole string,
        // trailing space included, is appended to the ALTER statement.
        newColumns.add("preferred_unit_set INTEGER REFERENCES PersistedUnitSet(Id) ");
        for (String column : newColumns) {
            addColumnIfMissing("accounts", column.split(whitespaceRegex)[0], column);
        }
    }

    public final void addRemoteCommandColumns() {
        ArrayList<String> newColumns = new ArrayList<String>();
        newColumns.add("created NUMERIC");
        newColumns.add("updated NUMERIC");

        for (String column : newColumns) {
            String[] split = column.split(whitespaceRegex);
            String tableName = "remotecommand";
            String columnName = split[0];
            // The same check-then-alter steps as addColumnIfMissing, written inline.
            if (!hasColumn(tableName, columnName)) {
                alterTableAddColumn(tableName, column);
            }
        }
    }

    private void alterTableAddColumn(String tableName, String newDataTypeSQL) {
        String sql = "ALTER TABLE " + tableName + " ADD COLUMN " + newDataTypeSQL;
        // setTransactionSuccessful is reached only if execSQL did not throw; otherwise
        // endTransaction rolls back and the exception propagates to the caller.
        db.beginTransaction();
        try {
            db.execSQL(sql);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private boolean hasColumn(String tableName, String columnName) {
        boolean found = false;
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows, but the cursor still carries the table's column names,
            // which getColumnIndex searches.
            cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            if (cursor.getColumnIndex(columnName) != -1) {
                found = true;
            }
        } catch (Exception e) {
            // Any failure, such as a table that does not exist, reports the column as absent.
            return found;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return found;
    }
}
