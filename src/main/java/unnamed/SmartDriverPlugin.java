/*
 * Dashboard card plugin for the feature. It maps route strings to screen classes, builds the
 * feature's component in onCreated, stores it in the static field every screen injects from, and
 * injects itself. A tap on the card it inflates opens a pending-enrollment popup, the feature
 * screen or the enrollment screen, depending on the model's settings. The popup's OK button comes
 * back to onConfirmed. onCreated must run before getDashboardCardView, and getDashboardCardView
 * before onConfirmed, because each relies on fields the earlier call sets.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import com.gm.gemini.plugin_common_resources.DashboardCardView;
import com.gm.gemini.plugin_common_resources.QuickViewContainerLayout;
import com.gm.plugin.smart_driver.views.SmartDriverDashboardCardView;
import com.gm.plugin.smart_driver.views.SmartDriverQuickView;

public final class SmartDriverPlugin extends DashboardCardBase implements SmartDriverPresenter.ConfirmListener, DashboardCard {
    ResourceUtil stringResolver;
    LayoutInflater inflater;
    SmartDriverPresenter presenter;
    QuickViewController quickViewController;

    /**
     * Shared by every screen's inject call; it is null until onCreated and is replaced on each
     * later onCreated.
     */
    public static SmartDriverComponent component;
    private QuickViewContainerLayout<SmartDriverQuickView, SmartDriverDashboardCardView> quickViewContainer;

    @Override
    protected final void initializeSupportedRoutes() {
        // These keys must match the strings passed to navigateTo, for example "smart-driver/show"
        // for the active case and "smartdriverenrollment/show" otherwise.
        supportedRoutesMap.put("smart-driver/show", SmartDriverFragment2.class);
        supportedRoutesMap.put("smartdriverenrollment/show", SmartDriverEnrollmentFragment.class);
        supportedRoutesMap.put("smartdrivertermsandconditions/show", DriverEnrollmentActivity.class);
        supportedRoutesMap.put("idetermsandconditions/show", SmartDriverFragment.class);
        supportedRoutesMap.put("smartdriverunenrollfeedback/show", SmartDriverDetailActivity.class);
        supportedRoutesMap.put("smartdriverideunenrollfeedback/show", SmartDriverHostActivity.class);
        supportedRoutesMap.put("ideProgramOverview/show", IdeProgramOverviewFragment.class);
    }

    @Override
    public final void onCreated(VehicleComponent pluginComponent) {
        super.onCreated(pluginComponent);
        DaggerSmartDriverComponent.Builder builder = DaggerSmartDriverComponent.builder();
        if (pluginComponent == null) {
            throw new NullPointerException("pluginComponent");
        } else {
            builder.pluginComponent = pluginComponent;
            // When the builder has no module, a fresh SmartDriverModule supplies a new trip-filter
            // subject for this graph.
            if (builder.module == null) {
                builder.module = new SmartDriverModule();
            }
            if (builder.pluginComponent == null) {
                throw new IllegalStateException("pluginComponent must be set");
            } else {
                component = new DaggerSmartDriverComponent(builder, (byte) 0);
                component.inject(this);
                // Injection fills presenter, so confirmCallback can only be set after it.
                presenter.confirmCallback = this;
            }
        }
    }

    @Override
    public final View getDashboardCardView() {
        // Inflated with no parent, so the root's layout parameters are not applied until a
        // container adds it; the cast assumes the layout's root is a QuickViewContainerLayout.
        quickViewContainer = (QuickViewContainerLayout) inflater.inflate(R.layout.smart_driver_dashboard_card, null, false);
        quickViewContainer.setQuickViewController(quickViewController);
        quickViewContainer.getDashboardView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                final SmartDriverPresenter presenter = SmartDriverPlugin.this.presenter;
                // If the account is subscribed, enabled and eligible but not active, the tap shows
                // the pending popup. If all three hold and it is active, the tap opens the feature
                // screen. If any of the three fails, it opens enrollment.
                if (presenter.enrollmentService.settings.isSubscribed() && presenter.enrollmentService.settings.isEnabled() && EnrollmentUtils.isEligible(presenter.enrollmentService.settings.getStatus())) {
                    if (!presenter.enrollmentService.isSmartDriverActive()) {
                        // Enrollment is still pending: inform the user instead of opening the feature
                        AlertDialog dialog = Dialogs.createPositiveDialogWithListener(presenter.context,
                                presenter.stringResolver.getString(R.string.smart_driver_feature_card_enroll_pending_pop_up_description),
                                presenter.stringResolver.getString(R.string.global_dialog_ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public final void onClick(DialogInterface dialogInterface, int which) {
                                        // Calls back into this plugin, which onCreated set as
                                        // confirmCallback.
                                        presenter.confirmCallback.onConfirmed();
                                    }
                                });
                        String onStar = presenter.stringResolver.getString(R.string.global_label_onstar);
                        // The title string takes the label string as its one argument.
                        dialog.setTitle(presenter.stringResolver.getStringWithArgs(R.string.smart_driver_enrollment_pop_up_title, new String[]{onStar}));
                        dialog.show();
                    } else {
                        presenter.navigator.navigateTo("smart-driver/show");
                    }
                } else {
                    presenter.navigator.navigateTo("smartdriverenrollment/show");
                }
            }
        });
        return quickViewContainer;
    }

    @Override
    public final boolean canShowDashboardCardView() {
        // The card is offered only when the model's settings report a subscription.
        return this.presenter.enrollmentService.settings.isSubscribed();
    }

    @Override
    public final String getIdentifier() {
        return "smart-driver";
    }

    @Override
    public final String getTitle() {
        String string = this.stringResolver.getString(R.string.global_label_onstar);
        return this.stringResolver.getStringWithArgs(R.string.smart_driver_dashboard_title, new String[]{string});
    }

    @Override
    public final int getIcon() {
        return R.drawable.card_smartdriver;
    }

    @Override
    public final void onConfirmed() {
        DashboardCardView dashboardCardView = this.quickViewContainer.getDashboardView();
        // Resets the card background to the common card colour; quickViewContainer must already be
        // inflated.
        dashboardCardView.setBackgroundColor(dashboardCardView.getContext().getResources().getColor(CommonR.color.card_bg));
    }
}
