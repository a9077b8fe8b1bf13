package com.gm.plugin.owner_manual.enums;

/**
 * The documents of an owner manual: the manual itself and its Lights and Indicators pages.
 */
public enum DocumentType {
    OM,
    LI
}
