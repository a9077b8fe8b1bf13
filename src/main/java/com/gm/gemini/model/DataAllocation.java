package com.gm.gemini.model;

/**
 * How much data of a vehicle's data plan is available, used and remaining.
 */
public interface DataAllocation {
    Quantity getTotalRemaining();

    Quantity getAvailable();

    Quantity getUsed();

    Quantity getRemaining();
}
