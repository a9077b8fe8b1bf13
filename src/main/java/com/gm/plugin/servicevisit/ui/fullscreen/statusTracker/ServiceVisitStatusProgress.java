/*
 * A row of four status icons, from first to fourth, inflated from one layout. The caller fills and
 * colors each icon directly through the package-private fields. Two helpers turn either a color
 * resource or a theme attribute into a color int for those calls, so the same icon can be colored
 * from the theme or from fixed resources.
 */
package com.gm.plugin.servicevisit.ui.fullscreen.statusTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import unnamed.AppResources2;
import unnamed.AttrResolver;
import unnamed.ResourceCompat;

public class ServiceVisitStatusProgress extends LinearLayout {
    /**
     * Package-private so the tracker info block in this package can reach each icon without a
     * getter.
     */
    ServiceVisitStatusIcon firstIcon;
    ServiceVisitStatusIcon secondIcon;
    ServiceVisitStatusIcon thirdIcon;
    ServiceVisitStatusIcon fourthIcon;

    public ServiceVisitStatusProgress(Context context) {
        this(context, null);
    }

    public ServiceVisitStatusProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceVisitStatusProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(AppResources2.layout.service_visit_status_progress, this);
        this.firstIcon = (ServiceVisitStatusIcon) findViewById(AppResources2.id.firstCircleIcon);
        this.secondIcon = (ServiceVisitStatusIcon) findViewById(AppResources2.id.secondCircleIcon);
        this.thirdIcon = (ServiceVisitStatusIcon) findViewById(AppResources2.id.thirdCircleIcon);
        this.fourthIcon = (ServiceVisitStatusIcon) findViewById(AppResources2.id.fourthCircleIcon);
    }

    /**
     * Resolves a color resource id against this view's context.
     */
    public final int getColor(int resId) {
        return ResourceCompat.getColor(getContext(), resId);
    }

    /**
     * Looks the attribute up in the current theme through AttrResolver, so the resulting color
     * follows the theme rather than a fixed resource.
     */
    public final int resolveColorAttr(int attr) {
        return new AttrResolver(getContext()).resolveAttributeData(attr, true);
    }
}
