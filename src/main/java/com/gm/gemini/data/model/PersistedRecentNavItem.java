package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gm.gemini.model.RecentNavItem;

/**
 * Table of the recent navigation searches and destinations of each vehicle, newest by created
 * time.
 */
@Table(name = "recent_nav_items")
public class PersistedRecentNavItem extends PersistedBase {
    @Column(name = "vehicle")
    public PersistedVehicle vehicle;

    @Column(name = "recent_nav_item")
    public RecentNavItem recentNavItem;

    public PersistedRecentNavItem() {
        created = System.currentTimeMillis();
        updated = created;
    }
}
