package com.gm.plugin.owner_manual.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A titled section of a category. sectionItems holds the page ids of the index;
 * ownerManualSectionItemList is filled from them after parsing.
 */
public class OwnerManualSection implements Serializable {
    public String sectionTitle;
    public List<String> sectionItems;
    public ArrayList<OwnerManualSectionItem> ownerManualSectionItemList;
}
