/*
 * A dynamic-height pager that creates its own EnrollmentPagerAdapter in the constructor and
 * attaches it. Callers never set an adapter. They pass a page list to the setter, which stores it
 * in the adapter and notifies the adapter so the pager rebuilds its pages.
 */
package com.gm.plugin.smart_driver.ui;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import unnamed.EnrollmentPage;
import unnamed.EnrollmentPagerAdapter;

public class SmartDriverViewPager extends DynamicHeightViewPager {
    private EnrollmentPagerAdapter adapter;

    public SmartDriverViewPager(Context context) {
        this(context, null);
    }

    public SmartDriverViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.adapter = new EnrollmentPagerAdapter();
        setAdapter(this.adapter);
    }

    public void setSmartDriverViewPagerAdapterData(List<EnrollmentPage> data) {
        // The list is stored by reference. Later changes to it show on screen only after another
        // notify.
        this.adapter.pages = data;
        this.adapter.notifyDataSetChanged();
    }
}
