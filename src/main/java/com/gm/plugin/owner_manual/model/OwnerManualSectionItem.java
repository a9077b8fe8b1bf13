package com.gm.plugin.owner_manual.model;

import java.io.Serializable;

/**
 * One entry of a section: the page id the index names and the page it resolves to.
 */
public class OwnerManualSectionItem implements Serializable {
    public String itemNumber;
    public ManualPage manualPage;
}
