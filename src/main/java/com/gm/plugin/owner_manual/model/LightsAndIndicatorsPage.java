package com.gm.plugin.owner_manual.model;

import java.io.Serializable;

/**
 * One warning light or indicator: its name, its image file and the manual page that explains it.
 */
public class LightsAndIndicatorsPage implements Serializable {
    public String title;
    public String img;
    public String link;
}
