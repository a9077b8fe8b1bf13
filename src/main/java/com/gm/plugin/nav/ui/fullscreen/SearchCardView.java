/*
 * A card that inflates a layout holding a SearchView and forwards that view's submit, text-change,
 * focus and close-button events to the one SearchQueryListener passed to setupListeners. The
 * optional autoCompleteView is handled alongside it: a tap on it brings up the keyboard and its
 * drop-down, the close button clears it, and the query helpers move its caret. Every use of
 * autoCompleteView checks it for null, so the card also works without it.
 */
package com.gm.plugin.nav.ui.fullscreen;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.SearchView;

import unnamed.ViewHelper;
import unnamed.NavR;

public class SearchCardView extends CardView
{

    public final SearchView searchView;
    /**
     * Assigned from outside this class; its click handler is attached only if it is already set
     * when setupListeners runs.
     */
    public AutoCompleteTextView autoCompleteView;

    public SearchCardView(Context context)
    {
        this(context, null);
    }

    public SearchCardView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public SearchCardView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(NavR.layout.search_view_card, this);
        searchView = (SearchView)findViewById(NavR.id.searchView);
    }

    public void setupListeners(final SearchQueryListener searchQueryListener)
    {
        setupOnQueryTextListener(searchQueryListener);
        setupOnQueryTextFocusChangeListener(searchQueryListener);
        if (autoCompleteView != null)
        {
            autoCompleteView.setOnClickListener(new View.OnClickListener()
            {

                public void onClick(View view)
                {
                    ViewHelper.showKeyboard(autoCompleteView);
                    // Opens the drop-down only when it is closed and the adapter has at least one
                    // row, so an empty suggestion list never pops up.
                    if (!autoCompleteView.isPopupShowing() && autoCompleteView.getAdapter().getCount() > 0)
                    {
                        autoCompleteView.showDropDown();
                    }
                }
            });
        }
        setUpOnCloseListener(searchQueryListener);
    }

    public void setQuery(String query)
    {
        // Passing false sets the text without submitting it, so onQuerySubmitted is not called for
        // text set here.
        searchView.setQuery(query, false);
    }

    public void clearFocus()
    {
        searchView.clearFocus();
        ViewHelper.hideKeyboard(searchView);
    }

    public CursorAdapter getSuggestionsAdapter()
    {
        return searchView.getSuggestionsAdapter();
    }

    public String getSearchQueryString()
    {
        return searchView.getQuery().toString();
    }

    public final void dismissSuggestions()
    {
        if (autoCompleteView != null)
        {
            autoCompleteView.dismissDropDown();
        }
    }

    public void setQueryWithCursorLeft(String query)
    {
        setQuery(query);
        if (autoCompleteView != null)
        {
            // Moves the caret to index 0 so the start of a long query is the part in view.
            autoCompleteView.setSelection(0);
        }
    }

    private void setupOnQueryTextListener(final SearchQueryListener searchQueryListener)
    {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {

            public boolean onQueryTextSubmit(String s)
            {
                // The listener's return value goes back to SearchView, where true marks the submit
                // as handled.
                return searchQueryListener.onQuerySubmitted(s);
            }

            public boolean onQueryTextChange(String s)
            {
                // Focus is read at the moment of the change, so text set through setQuery while
                // the field is unfocused reaches the listener with false.
                return searchQueryListener.onQueryTextChanged(s, searchView.hasFocus());
            }
        });
    }

    private void setupOnQueryTextFocusChangeListener(final SearchQueryListener searchQueryListener)
    {
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener()
        {

            public void onFocusChange(View view, boolean flag)
            {
                searchQueryListener.onFocusChanged(flag);
            }
        });
    }

    private void setUpOnCloseListener(final SearchQueryListener searchQueryListener)
    {
        // Looks up the platform's close-button id by name at runtime, then gives that button this
        // card's own click handling.
        int i = getResources().getIdentifier("android:id/search_close_btn", null, null);
        ((ImageView)searchView.findViewById(i)).setOnClickListener(new View.OnClickListener()
        {

            public void onClick(View view)
            {
                if (autoCompleteView != null)
                {
                    autoCompleteView.setText("");
                }
                // Clears autoCompleteView and closes its drop-down before onSearchClosed is
                // called.
                dismissSuggestions();
                searchQueryListener.onSearchClosed();
            }
        });
    }

    public static interface SearchQueryListener
    {

        void onFocusChanged(boolean hasFocus);

        boolean onQuerySubmitted(String searchText);

        boolean onQueryTextChanged(String searchText, boolean hasFocus);

        void onSearchClosed();
    }
}
