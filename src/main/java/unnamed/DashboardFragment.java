/*
 * Shows the dashboard and hands its behaviour to a DashboardPresenter. The fragment inflates the
 * layout, wires the buttons and forwards lifecycle calls, while the presenter calls back through
 * the DashboardView methods to add or clear cards, relabel or hide the account button, and show
 * dialogs. The presenter is built in onActivityCreated from the injected AppDependencies, so the
 * click listeners, onResume and onPause all assume that step has run. onResume registers the
 * presenter with the data source, the feature toggle and its binding, and onPause releases each of
 * these.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.gm.gemini.MainActivity;
import com.gm.gemini.model.Region;
import com.gm.gemini.plugin_common_resources.ui.view.HeroImageView;
import com.gm.gemini.view.DisableableScrollView;

public class DashboardFragment extends RefreshableFragment implements DashboardPresenter.DashboardView {

	private Button accountButton;
	private HeroImageView heroImage;
	private DisableableScrollView scrollView;
    private LinearLayout cardContainer;
    /**
     * Created in onActivityCreated and read by every listener and lifecycle method below, so it is
     * null before that callback.
     */
    DashboardPresenter presenter;

    /**
     * Both fields are filled by DashboardFragmentMembersInjector. dependencies supplies the
     * presenter's collaborators, and navigator serves the edit and app-info buttons.
     */
    Navigator navigator;
    AppDependencies dependencies;

    /**
     * Tapping the vehicle description opens the garage only when the presenter holds at least one
     * vehicle; with an empty list the tap does nothing.
     */
    private final View.OnClickListener vehicleClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            DashboardPresenter presenter = DashboardFragment.this.presenter;
            if (!presenter.vehicles.isEmpty()) {
                presenter.tracker.navigateTo("garage/show");
            }
        }
    };

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(AppResources.layout.fragment_dashboard, container, false);
	}

    @Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
        AppRouteRegistry.router.addPlugin(this);
		super.onViewCreated(view, savedInstanceState);
		accountButton = (Button) view.findViewById(AppResources.id.accountInfoButtonId);
        // With the feature toggle enabled, account/show is opened; otherwise a LoginRequestEvent
        // is posted to start sign-in.
        accountButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                DashboardPresenter presenter = DashboardFragment.this.presenter;
                if (presenter.featureToggle.isActive()) {
                    presenter.tracker.navigateTo("account/show");
                } else {
                    presenter.dataSource.post(new LoginRequestEvent());
                }
            }
        });
        // These two buttons route through the injected navigator, whereas the account and vehicle
        // taps go through the presenter's tracker.
        view.findViewById(AppResources.id.editDashboard).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                DashboardFragment.this.navigator.navigateTo("editdashboard/show");
            }
        });
        view.findViewById(AppResources.id.appInfoButtonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                DashboardFragment.this.navigator.navigateTo("appinfo/show");
            }
        });

        // Views kept for later callbacks: cards are added to and cleared from cardContainer, and
        // heroImage is reset in onDestroy.
        heroImage = (HeroImageView) view.findViewById(AppResources.id.dashboardHero);
        scrollView = (DisableableScrollView) view.findViewById(AppResources.id.homeScrollView);
        cardContainer = (LinearLayout) view.findViewById(AppResources.id.container_cards);
        cardContainer.setDividerDrawable(getResources().getDrawable(AppResources.drawable.line_divider));
        cardContainer.setShowDividers(7);
        view.findViewById(AppResources.id.vehicleDescriptionView).setOnClickListener(vehicleClickListener);
	}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AppDependencies deps = dependencies;
        // The cast requires the host activity to be MainActivity, whose plugin registry the
        // presenter needs.
        PluginRegistry registry = ((MainActivity) getActivity()).pluginRegistry;
        // Every other collaborator comes from dependencies, which must therefore be injected
        // before this callback.
        presenter = new DashboardPresenter(this, registry, deps.config, deps.quickViewController,
                deps.vehicles, deps.eventBus, deps.sessionState,
                deps.diagnosticsSyncController, deps.navigator, deps.deviceInfo,
                deps.observableUtils, deps.fullConnectionRegionRule, deps.chargeControlService,
                deps.permissionFacade, deps.vehicleDataService, deps.atYourServiceSettings,
                deps.authState, deps.regionEntitlement, deps.sharedPreferenceFacade);
        DashboardPresenter presenter = this.presenter;
        AccessibilityManager accessibilitymanager;
        android.content.Context context = presenter.cardStyle.context;
        accessibilitymanager = (AccessibilityManager)context.getSystemService("accessibility");
        // Accessibility mode counts as active only when the accessibility manager is enabled and
        // touch exploration is on as well; the flag is stored on the presenter before the first
        // refresh.
        presenter.accessibilityActive = accessibilitymanager.isEnabled() && accessibilitymanager.isTouchExplorationEnabled();
        presenter.refresh();
    }

    @Override
	public void onResume() {
        boolean flag = false;
		super.onResume();
        DashboardPresenter presenter = this.presenter;
        // Guarded so a presenter already registered with the data source is not added twice; the
        // toggle listener and the binding are registered without a check.
        if (!presenter.dataSource.isRegistered(presenter)) {
            presenter.dataSource.register(presenter);
        }
        presenter.featureToggle.addListener(presenter);
        presenter.presenterBinding.register();
        presenter.view.hideAll();
        // The service-visit alert is due only in the NA region, for an authenticated user, while
        // the preference stored under service-visit-legal-acceptance: plus the username is false;
        // a missing entry reads as false. For username u1 the key is
        // service-visit-legal-acceptance:u1.
        if (presenter.vehicleDataSource.isRegion(Region.NA) && presenter.accountRepository.isAuthenticated() && !presenter.wlanHelper.getBoolean((new StringBuilder("service-visit-legal-acceptance:")).append(presenter.getUsername()).toString(), false)) {
            flag = true;
        }
        // Both branches reach checkLegalAcceptance: directly here, or after the alert's OK button
        // in updateCardSize stores true for that key.
        if (flag) {
            presenter.view.updateCardSize(AppResources.string.service_visit_alert_app_launch, AppResources.string.service_visit_alert_header);
        } else {
            presenter.checkLegalAcceptance();
        }
	}

    @Override
	public void onPause() {
        DashboardPresenter presenter = this.presenter;
        // Stops the card view gate, then undoes the toggle listener, data-source and binding
        // registrations made in onResume, before the base class pauses.
        presenter.cardViewGate.stop();
        presenter.featureToggle.removeListener(presenter);
        presenter.dataSource.unregister(presenter);
        presenter.presenterBinding.unregister();
        super.onPause();
	}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the view was never created; otherwise the hero image is switched to a fixed
        // resource id as the fragment is destroyed.
        if (heroImage != null) {
            heroImage.setImageResource(17170445);
        }
    }
    
    /**
     * addView appends, so cards appear in call order, and calling addCard again without clearCards
     * stacks duplicates.
     */
    @Override
    public final void addCard(View cardView) {
        cardContainer.addView(cardView);
    }

    @Override
    public final void clearCards() {
        cardContainer.removeAllViews();
    }
    
    /**
     * The presenter doubles as the refresh callback, so this yields null if it is asked for before
     * onActivityCreated.
     */
    @Override
    public final RefreshCallback getRefreshCallback() {
        return presenter;
    }
    
    @Override
    public final void hideAll() {
        // isAdded guards against a detached fragment, where getActivity returns null; the host
        // activity must implement StatusListener.
        if (isAdded()) {
            ((StatusListener) getActivity()).hideLoading();
        }
    }
    
    /**
     * Online and offline states only change the account button's label; showEmptyCard hides the
     * button instead.
     */
    @Override
    public final void showOnlineCard() {
        accountButton.setText(AppResources.string.homescreen_dashboard_account_button);
    }

    @Override
    public final void showOfflineCard() {
        accountButton.setText(AppResources.string.dashboard_label_log_in);
    }

    @Override
    public final void showEmptyCard() {
        accountButton.setVisibility(8);
    }

    /**
     * Shows the legal prompt with a single OK button. Tapping OK records the acknowledgement
     * through accountStore first and then, only if fine location is not yet granted, requests it,
     * subscribing with DashboardPresenter$1 and DashboardPresenter$2.
     */
    @Override
    public final void showLegalNotice() {
        Dialogs.showMessageWithButton(getContext(),
                getString(AppResources.string.ays_alert_card_prompt_1_description),
                getString(AppResources.string.ays_alert_card_prompt_1_title),
                new DialogButton(getString(AppResources.string.global_label_button_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        DashboardFragment.this.presenter.accountStore.acknowledge();
                        DashboardPresenter presenter = DashboardFragment.this.presenter;
                        if (!presenter.cardRouter.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                            presenter.cardRouter.request(new String[]{"android.permission.ACCESS_FINE_LOCATION"}).subscribe(new DashboardPresenter$1(presenter), new DashboardPresenter$2(presenter));
                        }
                    }
                }));
    }

    /**
     * Shows a message dialog built from the message and title string ids. Its OK handler stores
     * true under the per-username service-visit key that onResume reads, so onResume will not
     * raise the alert again for that user, and then runs checkLegalAcceptance.
     */
    @Override
    public final void updateCardSize(int message, int title) {
        Dialogs.showMessageWithButton(getContext(),
                getString(message),
                getString(title),
                new DialogButton(getString(AppResources.string.global_dialog_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        DashboardPresenter presenter = DashboardFragment.this.presenter;
                        presenter.wlanHelper.putBoolean((new StringBuilder("service-visit-legal-acceptance:")).append(presenter.getUsername()).toString(), true);
                        presenter.checkLegalAcceptance();
                    }
                }));
    }

    @Override
    public final int getRefreshLayoutId() {
        return AppResources.id.refresh;
    }
}
