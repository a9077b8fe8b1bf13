package com.gm.gemini.model;

import unnamed.SmartAlert;

/**
 * Interface for types that allow users of the interface to find the most important
 * SmartAlerts contained by the implementing class.
 */
public interface SmartAlertQueue {

    /**
     * Finds and returns the most important SmartAlert contained by the SmartAlertQueue.
     */
    public SmartAlert getPriorityAlert();
}
