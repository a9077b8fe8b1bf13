package com.gm.gemini.model;

/**
 * One diagnostic value of a vehicle: its name, value, unit and message, the channel it came over
 * and when it was read.
 */
public interface DiagnosticsElement extends ModelBaseIface {
    String getName();

    String getValue();

    void setValue(String value);

    String getUnit();

    String getMessage();

    String getChannel();

    Long getCompletionTime();
}
