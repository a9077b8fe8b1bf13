package com.gm.plugin.owner_manual.model;

import java.io.Serializable;

/**
 * One HTML page of a manual, stored as its oie value plus ".html".
 */
public class ManualPage implements Serializable {
    public String oie;
    public String title;
}
