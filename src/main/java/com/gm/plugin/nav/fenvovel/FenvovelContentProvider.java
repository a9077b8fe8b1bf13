package com.gm.plugin.nav.fenvovel;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.gm.onstar.fenvovel.pojo.SuggestionResponse;

/**
 * Serves the latest navigation search suggestions as search-suggestion rows. Each row holds the
 * suggestion's label (as "suggest_placeId"), the label's first part as its first line, the text
 * to search for as its second line, and that text again as the query. onCreate starts a new
 * round of suggestions.
 */
public class FenvovelContentProvider extends ContentProvider {
    private static final String[] COLUMNS = {
            BaseColumns._ID,
            "suggest_placeId",
            SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_TEXT_2,
            "fenvovel_suggestion_query"};

    private static SuggestionResponse latest;

    /**
     * The rows of the suggestions; a null response or one without results gives no rows.
     */
    public static Cursor a(SuggestionResponse response) {
        latest = response;
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        if (response != null && response.results != null) {
            int id = 0;
            for (SuggestionResponse.Results result : response.results) {
                if (result == null || result.label == null) {
                    continue;
                }
                int comma = result.label.indexOf(',');
                String title = comma < 0 ? result.label : result.label.substring(0, comma);
                cursor.addRow(new Object[]{id++, result.label, title, result.query, result.query});
            }
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        latest = null;
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return a(latest);
    }

    @Override
    public String getType(Uri uri) {
        return SearchManager.SUGGEST_MIME_TYPE;
    }

    /** Suggestions come only from the search server. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
