/*
 * Shows search suggestion rows from a cursor. newView inflates a row and caches its two text views
 * in a tag holder. bindView reads the two suggestion text columns, bolds the query's first
 * case-insensitive match in the title, and hides whichever text ends up empty. The public query
 * field is read on every bind.
 */
package unnamed;

import android.app.SearchManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

public class SuggestionCursorAdapter extends CursorAdapter {

    public String query;

    public SuggestionCursorAdapter(Context context, Cursor cursor, String query) {
        super(context, cursor, false);
        this.query = query;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        SuggestionViewHolder holder = (SuggestionViewHolder) view.getTag();
        final SuggestionRow row = extractRow(cursor);
        new StringBuilder().append(row.title).append(", ").append(row.subtitle);
        
        SuggestionCursorAdapter.class.getName();
    	
        // Both texts are cleared first because row views are recycled; otherwise a row without a
        // subtitle would keep the previous row's subtitle.
        holder.titleView.setText("");
        holder.subtitleView.setText("");
        SpannableStringBuilder spannableTitle = new SpannableStringBuilder(row.title);
        StyleSpan boldSpanSearchTerm = new StyleSpan(Typeface.BOLD);
        
        String searchText = row.title;
        String boldText = query.trim();
        // Both sides are lowercased before matching. Query " caf " trims to "caf", and title "Blue
        // Cafe" gives index 5, so characters 5 to 8 ("Caf") become bold. A blank query matches at
        // 0 with zero length, so nothing visible becomes bold.
        int boldStartIndex = searchText.toLowerCase().indexOf(boldText.toLowerCase());
        if (boldStartIndex >= 0) {
        	spannableTitle.setSpan(boldSpanSearchTerm, boldStartIndex, boldStartIndex + query.trim().length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        
        holder.titleView.setText(spannableTitle);
        if (!UrlUtils.isNullOrEmpty (row.subtitle)) {
            holder.subtitleView.setText(row.subtitle);
        }
        ViewUtils.hideIfEmpty(holder.titleView);
        ViewUtils.hideIfEmpty(holder.subtitleView);
    }

    private SuggestionRow extractRow(Cursor cursor) {
        return new SuggestionRow(
            getColumnString(cursor, SearchManager.SUGGEST_COLUMN_TEXT_1),
            getColumnString(cursor, SearchManager.SUGGEST_COLUMN_TEXT_2));
    }

    private static String getColumnString(Cursor cursor, String columnName) {
        // Columns are looked up by name on every bind; SuggestionCursors defines the same two text
        // columns.
        return cursor.getString(cursor.getColumnIndex(columnName));
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.search_suggestion_item, parent, false);

        final SuggestionViewHolder holder = new SuggestionViewHolder();
        holder.titleView = (TextView) view.findViewById(R.id.suggestionNameText);
        holder.subtitleView = (TextView) view.findViewById(R.id.suggestionAddressText);
        // The holder is stored as the tag so bindView can reuse the lookups instead of calling
        // findViewById on each bind.
        view.setTag(holder);

        return view;
    }

    static final class SuggestionRow {
        public final String title;
        public final String subtitle;

        private SuggestionRow(String title, String subTitle) {
            this.title = title;
            this.subtitle = subTitle;
        }
    }

    static final class SuggestionViewHolder {
        TextView titleView;
        TextView subtitleView;
    }
}
