package com.gm.energyassistant.datamodels;

/**
 * Whether the app runs in the foreground, as handed to the web app.
 */
public class JsonRunningMode extends Jsonable {
    private boolean appForeground;

    public void setAppForeground(boolean appForeground) {
        this.appForeground = appForeground;
    }
}
