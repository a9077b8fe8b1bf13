package com.gm.gemini.data.model;

import com.activeandroid.annotation.Table;
import com.gm.gemini.model.EndPoint;

/**
 * Table of the start points of stored trip plans.
 */
@Table(name = "start_points")
public class PersistedStartPoint extends PersistedEndPoint {
    public PersistedStartPoint() {
    }

    public PersistedStartPoint(EndPoint point) {
        super(point);
    }
}
