/*
 * Stacks a SearchCardView above a SuggestionsAndRecentsLayout and feeds place suggestions into the
 * latter's list. setSuggestionResponse turns a response into a Cursor kept in the cursor field,
 * and setCursor later puts that cursor and the current query string into a SuggestionCursorAdapter
 * on the list. A tap on a row reads the place id and two name columns from that row and reports
 * them to the DropdownListener. setListener must be called before setCursor, and
 * setSuggestionResponse before it to give the adapter a cursor, since setCursor uses both fields
 * directly.
 */
package com.gm.plugin.nav.ui.fullscreen;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.gm.onstar.fenvovel.pojo.SuggestionResponse;
import com.gm.plugin.nav.fenvovel.FenvovelContentProvider;

import unnamed.SuggestionCursorAdapter;
import unnamed.NavR;

public class SearchViewWithDropdown extends LinearLayout {

    public interface DropdownListener {
        void onSuggestionClicked(String placeId, String longName, String shortName);

        void onSuggestionsVisibilityChanged(boolean isSuggestionsVisible, int suggestionsCount);
    }

    /**
     * Set by setSuggestionResponse and read only when setCursor runs, so a new response changes
     * nothing on screen until the next setCursor call.
     */
    public Cursor cursor;
    DropdownListener listener;
    public final SearchCardView searchCardView;
    public final SuggestionsAndRecentsLayout suggestionsLayout;

    public SearchViewWithDropdown(Context context) {
        this(context, null);
    }

    public SearchViewWithDropdown(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchViewWithDropdown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(NavR.layout.search_view_with_dropdown, this);
        setOrientation(LinearLayout.VERTICAL);
        searchCardView = (SearchCardView) findViewById(NavR.id.searchViewCard);
        suggestionsLayout = (SuggestionsAndRecentsLayout) findViewById(NavR.id.suggestionsAndRecentsLayout);
    }

    public void setListener(DropdownListener dropdownListener) {
        this.listener = dropdownListener;
    }

    public void setCursor(final String queryString) {
        // Without a suggestions adapter on the list (none yet, or the recents), a new adapter and
        // click handler are bound to the list. Otherwise the existing adapter gets the new query
        // and cursor.
        if (!(suggestionsLayout.suggestionsListView.getAdapter() instanceof SuggestionCursorAdapter)) {
            AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> adapterView, View view, int clickedPosition, long rowId) {
                    // The adapter is fetched at click time rather than captured, so after later
                    // setCursor calls swap its cursor the click still reads the current rows.
                    Adapter suggestionsAdapter = suggestionsLayout.suggestionsListView.getAdapter();
                    if (suggestionsAdapter instanceof SuggestionCursorAdapter) {
                        Cursor cursor = ((SuggestionCursorAdapter) suggestionsAdapter).getCursor();
                        int placeIdIndex = cursor.getColumnIndex("suggest_placeId");
                        int longNameIndex = cursor.getColumnIndex("suggest_text_1");
                        int shortNameIndex = cursor.getColumnIndex("suggest_text_2");
                        // Example: a tap on the third row gives clickedPosition 2, the cursor
                        // moves to row 2 and its suggest_placeId, suggest_text_1 and
                        // suggest_text_2 values are reported; if the move fails nothing is
                        // reported.
                        if (cursor.moveToPosition(clickedPosition)) {
                            listener.onSuggestionClicked(cursor.getString(placeIdIndex),
                                    cursor.getString(longNameIndex), cursor.getString(shortNameIndex));
                        }
                    }
                }
            };
            SuggestionCursorAdapter suggestionCursorAdapter =
                new SuggestionCursorAdapter(suggestionsLayout.getContext(), cursor, queryString);
            suggestionsLayout.suggestionsListView.setAdapter(suggestionCursorAdapter);
            suggestionsLayout.suggestionsListView.setOnItemClickListener(onItemClickListener);
        }else{
            SuggestionCursorAdapter cursorAdapter = (SuggestionCursorAdapter) suggestionsLayout.suggestionsListView.getAdapter();
            // The query is updated before changeCursor so that the list refresh triggered by the
            // cursor change already sees the new query.
            cursorAdapter.query = queryString;
            cursorAdapter.changeCursor(cursor);
        }
        // Visibility follows the card's focus, and the count comes from the adapter now bound.
        listener.onSuggestionsVisibilityChanged(searchCardView.hasFocus(), suggestionsLayout.getCount());
    }

    public void setSuggestionResponse(SuggestionResponse suggestionResponse) {
        cursor = FenvovelContentProvider.a(suggestionResponse);
    }

    public String getSearchQueryString() {
        return searchCardView.getSearchQueryString();
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it to the
     * suggestions layout only; the search card is left as it is.
     */
    public void setSuggestionsAndRecentsVisibilty(int visibility) {
        suggestionsLayout.setVisibility(visibility);
    }

    public void setQuery(String query) {
        searchCardView.setQuery(query);
    }

    public void setQueryWithCursorLeft(String text) {
        searchCardView.setQueryWithCursorLeft(text);
    }

}
