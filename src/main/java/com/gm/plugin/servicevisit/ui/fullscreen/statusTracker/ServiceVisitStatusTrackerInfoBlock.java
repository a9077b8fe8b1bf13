/*
 * An info block that shows a header and a four-step service status progress, and acts as the view
 * for StatusTrackerPresenter. The constructor inflates the layout, finds the header and the
 * progress row, injects the presenter and then registers itself with it. When attached to a window
 * it asks the presenter to show the stages. The presenter then drives it through the view
 * callbacks. Each step has three setters: one sets icon and label from a TrackingStage, one colors
 * it from a theme attribute, and one colors it from color resources. setRefreshing queues a new
 * status request.
 */
package com.gm.plugin.servicevisit.ui.fullscreen.statusTracker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.gm.gemini.plugin_common_resources.InfoBlock;
import com.gm.gemini.plugin_common_resources.InfoBlockSingleLineHeader;

import unnamed.AppResources2;
import unnamed.ServiceVisitPlugin;
import unnamed.StatusTrackerPresenter;
import unnamed.TrackingStage;

public class ServiceVisitStatusTrackerInfoBlock extends InfoBlock implements StatusTrackerPresenter.StatusTrackerView {
    /**
     * Filled by the injection in the constructor, not by this class.
     */
    public StatusTrackerPresenter presenter;
    private InfoBlockSingleLineHeader header;
    private ServiceVisitStatusProgress statusProgress;

    public ServiceVisitStatusTrackerInfoBlock(Context context) {
        this(context, null);
    }

    public ServiceVisitStatusTrackerInfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(AppResources2.layout.service_tracker_infoblock, this);
        setOrientation(1);
        this.header = (InfoBlockSingleLineHeader) findViewById(AppResources2.id.service_status_header);
        this.statusProgress = (ServiceVisitStatusProgress) findViewById(AppResources2.id.service_visit_status_progress);
        // Must run before setView below, because the presenter field is null until injection fills
        // it.
        ServiceVisitPlugin.component.inject(this);
        this.presenter.setView(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so a view that is detached and attached again redraws its stages.
        this.presenter.showStages();
    }

    /**
     * Only a true argument starts a refresh, and false returns without touching the presenter. The
     * presenter is registered as the callback for its request, the submit is scheduled, and the
     * refreshing state is shown at once, before any reply arrives.
     */
    public void setRefreshing(boolean animating) {
        StatusTrackerPresenter presenter = this.presenter;
        if (!animating) {
            return;
        }
        // Without a tracking id the status is looked up by the owner and the vehicle; the request
        // manager sends what is queued once it has a token
        if (presenter.visitTrackingId == -1) {
            presenter.dataSource.addListCallback(presenter.context.getUsername(), presenter.context.getVin(), presenter);
        } else {
            presenter.dataSource.addCallback(presenter.visitTrackingId, presenter);
        }
        // Scheduled after the callback is added, so the request just queued is part of the submit.
        presenter.dataSource.scheduleSubmit();
        presenter.showRefreshingState();
    }

    /**
     * The four header setters all work on the header's icon. The label drawable becomes the icon,
     * the line color becomes its background color resource, the tint becomes its background theme
     * attribute, and the text color becomes its foreground.
     */
    @Override
    public final void setStatusLabel(int drawableRes) {
        this.header.setIcon(drawableRes);
    }

    @Override
    public final void setLineColor(int colorRes) {
        this.header.setIconBackgroundColorRes(colorRes);
    }

    @Override
    public final void setIconTint(int colorAttr) {
        this.header.setIconBackgroundColorAttr(colorAttr);
    }

    @Override
    public final void setTextColor(int colorRes) {
        this.header.setIconForegroundColorRes(colorRes);
    }

    /**
     * The check-in stage always goes to the first icon. The next two setters color that same icon,
     * either from a theme attribute or from two color resources.
     */
    @Override
    public final void setCheckInStage(TrackingStage trackingStage) {
        ServiceVisitStatusProgress progress = this.statusProgress;
        progress.firstIcon.setIconImage(trackingStage.iconResId);
        progress.firstIcon.setStatusText(trackingStage.labelResId);
    }

    /**
     * The first argument is a theme attribute and is resolved through the theme, while the text
     * color is a plain resource.
     */
    @Override
    public final void setStageColors(int colorAttr, int textColorRes) {
        ServiceVisitStatusProgress progress = this.statusProgress;
        progress.firstIcon.setColors(progress.resolveColorAttr(colorAttr), progress.getColor(textColorRes));
    }

    /**
     * Both arguments here are color resources, which is the only difference from the
     * theme-attribute variant above.
     */
    @Override
    public final void setDividerColors(int dividerColorRes, int textColorRes) {
        ServiceVisitStatusProgress progress = this.statusProgress;
        progress.firstIcon.setColors(progress.getColor(dividerColorRes), progress.getColor(textColorRes));
    }

    /**
     * The inspection stage and the next two color setters all target the second icon.
     */
    @Override
    public final void setInspectionStage(TrackingStage trackingStage) {
        ServiceVisitStatusProgress progress = this.statusProgress;
        progress.secondIcon.setIconImage(trackingStage.iconResId);
        progress.secondIcon.setStatusText(trackingStage.labelResId);
    }

    @Override
    public final void setProgressColors(int colorAttr, int textColorRes) {
        ServiceVisitStatusProgress progress = this.statusProgress;
        progress.secondIcon.setColors(progress.resolveColorAttr(colorAttr), progress.getColor(textColorRes));
    }

    @Override
    public final void setStatusColors(int dividerColorRes, int textColorRes) {
        ServiceVisitStatusProgress progress = this.statusProgress;
        progress.secondIcon.setColors(progress.getColor(dividerColorRes), progress.getColor(textColorRes));
    }

    /**
     * The service stage and the next two color setters all target the third icon.
     */
    @Override
    public final void setServiceStage(TrackingStage trackingStage) {
        ServiceVisitStatusProgress progress = this.statusProgress;
        progress.thirdIcon.setIconImage(trackingStage.iconResId);
        progress.thirdIcon.setStatusText(trackingStage.labelResId);
    }

    @Override
    public final void setServiceColors(int colorAttr, int textColorRes) {
        ServiceVisitStatusProgress progress = this.statusProgress;
        progress.thirdIcon.setColors(progress.resolveColorAttr(colorAttr), progress.getColor(textColorRes));
    }

    @Override
    public final void setApprovalColors(int dividerColorRes, int textColorRes) {
        ServiceVisitStatusProgress progress = this.statusProgress;
        progress.thirdIcon.setColors(progress.getColor(dividerColorRes), progress.getColor(textColorRes));
    }

    /**
     * The pickup stage and the last two color setters all target the fourth icon.
     */
    @Override
    public final void setPickupStage(TrackingStage trackingStage) {
        ServiceVisitStatusProgress progress = this.statusProgress;
        progress.fourthIcon.setIconImage(trackingStage.iconResId);
        progress.fourthIcon.setStatusText(trackingStage.labelResId);
    }

    @Override
    public final void setPickupColors(int colorAttr, int textColorRes) {
        ServiceVisitStatusProgress progress = this.statusProgress;
        progress.fourthIcon.setColors(progress.resolveColorAttr(colorAttr), progress.getColor(textColorRes));
    }

    @Override
    public final void setRefreshColors(int dividerColorRes, int textColorRes) {
        ServiceVisitStatusProgress progress = this.statusProgress;
        progress.fourthIcon.setColors(progress.getColor(dividerColorRes), progress.getColor(textColorRes));
    }
}
