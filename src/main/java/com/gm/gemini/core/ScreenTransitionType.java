/*
 * Pairs each screen transition with an enter and an exit animation resource, read through the two
 * getters. NONE stores 0 for both, so callers get 0 instead of a resource id.
 */
package com.gm.gemini.core;

import unnamed.CoreResources;

/**
 * Screen transition type.
 */
public enum ScreenTransitionType {
    /**
     * Horizontal transition.
     */
    HORIZONTAL(CoreResources.anim.slide_in_right, CoreResources.anim.slide_out_left),

    /**
     * Vertical transition.
     */
    VERTICAL(CoreResources.anim.slide_in_up, CoreResources.anim.slide_out_down),

    /**
     * No transition.
     */
    NONE(0, 0);

    private int enter;
    private int exit;

    private ScreenTransitionType(int enter, int exit) {
        this.enter = enter;
        this.exit = exit;
    }

    public final int getEnterAnimRes() {
        return this.enter;
    }

    public final int getExitAnimRes() {
        return this.exit;
    }
}
