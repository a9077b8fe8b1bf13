/*
 * Creates empty in-memory suggestion cursors. Their columns are the row id, the two suggestion
 * text columns that SuggestionCursorAdapter reads, and one extra custom query column.
 */
package unnamed;

import android.app.SearchManager;
import android.database.MatrixCursor;
import android.provider.BaseColumns;

public final class SuggestionCursors {
    private static final String[] COLUMNS = {
        BaseColumns._ID,
        SearchManager.SUGGEST_COLUMN_TEXT_1,
        SearchManager.SUGGEST_COLUMN_TEXT_2,
        "fenvovel_suggestion_query"};


    public static MatrixCursor createCursor() {
        return new MatrixCursor(COLUMNS);
    }
}
