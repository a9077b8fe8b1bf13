/*
 * Inflates its layout, keeps the list view found in it, and hands itself to NavPlugin.component as
 * the last step, so injection sees the list already set. getCount reports the row count of
 * whatever adapter the list holds at the time.
 */
package com.gm.plugin.nav.ui.fullscreen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import unnamed.ElectricPropulsionRule;
import unnamed.NavPlugin;
import unnamed.NavR;

/**
 * Holds the suggestions and recents list and has the navigation component inject it when
 * constructed.
 */
public class SuggestionsAndRecentsLayout extends LinearLayout
{

    public final ListView suggestionsListView;
    public ElectricPropulsionRule suggestionsController;

    public SuggestionsAndRecentsLayout(Context context)
    {
        this(context, null);
    }

    public SuggestionsAndRecentsLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public SuggestionsAndRecentsLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(NavR.layout.suggestions_and_recents_layout, this);
        suggestionsListView = (ListView)findViewById(NavR.id.suggestionsAndRecentsListView);
        NavPlugin.component.injectSuggestionsAndRecentsLayout(this);
    }

    public int getCount()
    {
        // An adapter must already be set on the list; SearchViewWithDropdown calls this only after
        // setCursor has bound one.
        return suggestionsListView.getAdapter().getCount();
    }

}
