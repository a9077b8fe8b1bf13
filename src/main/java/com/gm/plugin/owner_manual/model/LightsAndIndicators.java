package com.gm.plugin.owner_manual.model;

import java.io.Serializable;
import java.util.List;

/**
 * The Lights and Indicators pages of a manual.
 */
public class LightsAndIndicators implements Serializable {
    public List<LightsAndIndicatorsPage> liPages;
}
