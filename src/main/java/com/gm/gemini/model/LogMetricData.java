package com.gm.gemini.model;

import java.io.Serializable;
import java.util.List;

/**
 * The metrics of one Bluetooth command to log with the service, passed to the vehicle service in
 * an intent extra.
 */
public class LogMetricData implements Serializable {
    public String smrfId;
    public String bleMetricId;
    public List<?> logMetricList;
}
