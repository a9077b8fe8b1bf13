package com.gm.gemini.model;

/**
 * Service codes of the products (services) a vehicle can be entitled to.
 */
public enum ProductsCommand {
    DATA,
    DMN,
    ODD_ROUTING,
    OVD,
    PROACTIVE_ALERT,
    PROGNOSTIC_ALERT,
    SMRT_DVR,
    SMRT_DVR_UBI,
    TBT_ROUTING,
    THEFT,
    WIFI
}
