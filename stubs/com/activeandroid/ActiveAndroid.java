package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Set;

/**
 * Stands in for the ActiveAndroid ORM library (com.activeandroid.ActiveAndroid), which is not
 * served. Holds the one database of the app and its transactions. Tables are created the first
 * time their Model class is used.
 */
public final class ActiveAndroid {
    private static final String DATABASE_NAME = "Application.db";

    private static SQLiteOpenHelper openHelper;
    private static final Set<Class<?>> createdTables = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private ActiveAndroid() {
    }

    /**
     * Opens the database of the given application; called again, it opens it afresh.
     */
    public static synchronized void initialize(Context context) {
        if (openHelper != null) {
            openHelper.close();
        }
        createdTables.clear();
        openHelper = new SQLiteOpenHelper(context.getApplicationContext(), DATABASE_NAME, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static SQLiteDatabase getDatabase() {
        if (openHelper == null) {
            throw new IllegalStateException("ActiveAndroid.initialize was not called");
        }
        return openHelper.getWritableDatabase();
    }

    /**
     * Returns the table name of the model class, creating the table if it is not there yet. No
     * lock is held around the database, which waits for another thread's transaction.
     */
    public static String tableFor(Class<? extends Model> type) {
        TableInfo info = TableInfo.of(type);
        if (!createdTables.contains(type)) {
            getDatabase().execSQL(info.createSql());
            createdTables.add(type);
        }
        return info.name;
    }

    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        getDatabase().endTransaction();
    }
}
