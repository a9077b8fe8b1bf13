package com.gm.plugin.owner_manual.model;

import java.util.List;
import java.util.Map;

/**
 * The index of a ZIP manual: its categories, and its pages by id.
 */
public class MainManual {
    public List<OwnerManualCategory> categories;
    public Map<String, ManualPage> manualPages;
}
