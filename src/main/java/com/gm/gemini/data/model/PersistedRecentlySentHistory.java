package com.gm.gemini.data.model;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * Table of what was recently sent to each vehicle, by time sent.
 */
@Table(name = "recently_sent_history")
public class PersistedRecentlySentHistory extends PersistedBase {
    @Column(name = "vehicle")
    public PersistedVehicle vehicle;

    @Column(name = "timestamp")
    public long timestamp;
}
