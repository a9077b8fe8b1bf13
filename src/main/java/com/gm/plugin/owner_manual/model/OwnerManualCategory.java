package com.gm.plugin.owner_manual.model;

import java.io.Serializable;
import java.util.List;

/**
 * A top-level category of the manual and its sections. The Lights and Indicators category has no
 * sections.
 */
public class OwnerManualCategory implements Serializable {
    public String categoryName;
    public String categoryId;
    public List<OwnerManualSection> sections;

    public List<OwnerManualSection> getSections() {
        return sections;
    }

    public void setSections(List<OwnerManualSection> sections) {
        this.sections = sections;
    }
}
