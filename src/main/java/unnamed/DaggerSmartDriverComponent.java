/*
 * Turns the getters of a VehicleComponent into providers and combines them into presenter
 * factories and members injectors, all built once in the constructor and kept in fields. Each
 * inject overload hands its object to the matching injector, which fills it from those providers
 * when called, and the two presenter accessors return whatever their provider's get() yields.
 * Getter results are checked only when a provider's get() runs, so a null from the plugin
 * component surfaces at injection time, not at construction. createComponent adds a child
 * component that reuses these providers and adds a navigator of its own.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.gm.gemini.model.Vehicle;
import com.gm.gemini.model.util.PropulsionTypeHelper;
import com.gm.plugin.smart_driver.views.ComprehensiveScoreDetailsView;
import com.gm.plugin.smart_driver.views.DayView;
import com.gm.plugin.smart_driver.views.DrivingActivityTabGroup;
import com.gm.plugin.smart_driver.views.DrivingDetailsInfoBlock;
import com.gm.plugin.smart_driver.views.HelpfulTipsInfoBlock;
import com.gm.plugin.smart_driver.views.IdeDescriptionView;
import com.gm.plugin.smart_driver.views.IdeProgramOverviewInfoBlock;
import com.gm.plugin.smart_driver.views.SmartDriverDashboardCardView;
import com.gm.plugin.smart_driver.views.SmartDriverEnrollmentInfoBlock;
import com.gm.plugin.smart_driver.views.SmartDriverQuickView;

import dagger.MembersInjector;
import rx.Observer;

/**
 * Wires the smart driver screens and views from the plugin component the app hands to
 * SmartDriverPlugin.onCreated. The smart driver model and the module's trip filter subject are
 * one per component; every presenter is built anew for each injection. The child component made
 * by createComponent keeps one SmartDriverNavigator for the host fragment and its children.
 */
public final class DaggerSmartDriverComponent implements SmartDriverComponent {
    private Provider<ResourceUtil> resourceUtilProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<Navigator> navigatorProvider;
    private Provider<Context> contextProvider;
    private Provider<LayoutInflater> layoutInflaterProvider;
    private Provider<QuickViewController> quickViewControllerProvider;
    private Provider<VehicleDataService> vehicleDataServiceProvider;
    private Provider<VehicleService> vehicleServiceProvider;
    private Provider<OptionalValue<Vehicle>> selectedVehicleProvider;
    private Provider<VehicleServiceLauncher> serviceLauncherProvider;
    private Provider<VehicleRequestChecker> requestCheckerProvider;
    private Provider<OnStarEnabledCondition> onStarEnabledConditionProvider;
    private Provider<VehicleServiceBase> vehicleServiceBaseProvider;
    private Provider<EnrollmentUtils> enrollmentUtilsProvider;
    private Provider<EligibilityUtils> eligibilityUtilsProvider;
    private Provider<PropulsionTypeHelper> propulsionTypeHelperProvider;
    private Provider<BevRule> bevRuleProvider;
    private Provider<DiagnosticsFormatter> formatterProvider;
    private Provider<SmartDriverModel> smartDriverModelProvider;
    private Provider<DiscountStatusResolver> discountStatusResolverProvider;
    private Provider<Observable<TripFilter>> tripFilterObservableProvider;
    private Provider<Observer<TripFilter>> tripFilterObserverProvider;
    private Provider<ProgressDialogController> progressDialogControllerProvider;
    private Provider<AcceptanceSaver> acceptanceSaverProvider;
    private Provider<TitlePresenter> titlePresenterProvider;
    private Provider<IdeActivatedPresenter> ideActivatedPresenterProvider;
    private Provider<UnenrollFeedbackPresenter> unenrollFeedbackPresenterProvider;
    /**
     * Go by the type argument, not the field name: ideTermsFragmentInjector fills
     * SmartDriverFragment, ideUnenrollFragmentInjector fills SmartDriverHostActivity,
     * termsFragmentInjector fills DriverEnrollmentActivity and unenrollFragmentInjector fills
     * SmartDriverDetailActivity.
     */
    private MembersInjector<SmartDriverDashboardCardView> dashboardCardViewInjector;
    private MembersInjector<SmartDriverEnrollmentInfoBlock> enrollmentInfoBlockInjector;
    private MembersInjector<SmartDriverQuickView> quickViewInjector;
    private MembersInjector<SmartDriverPlugin> pluginInjector;
    private MembersInjector<SmartDriverFragment> ideTermsFragmentInjector;
    private MembersInjector<SmartDriverEnrollmentFragment> enrollmentFragmentInjector;
    private MembersInjector<SmartDriverHostActivity> ideUnenrollFragmentInjector;
    private MembersInjector<DriverEnrollmentActivity> termsFragmentInjector;
    private MembersInjector<SmartDriverDetailActivity> unenrollFragmentInjector;
    private MembersInjector<DrivingTipsFragment> drivingTipsFragmentInjector;
    private MembersInjector<ActivateIdeFragment> activateIdeFragmentInjector;
    private MembersInjector<IdeDiscountsEarnedFragment> discountsEarnedFragmentInjector;
    private MembersInjector<IdePendingFragment> discountsPendingFragmentInjector;
    private MembersInjector<IdeProgramOverviewFragment> ideProgramOverviewFragmentInjector;
    private MembersInjector<CalendarView> calendarViewInjector;
    private MembersInjector<RouteSelectorPopup> routeSelectorPopupInjector;
    private MembersInjector<InsuranceProviderView> insuranceProviderViewInjector;
    private MembersInjector<IdeProgramOverviewInfoBlock> ideProgramOverviewInfoBlockInjector;
    private MembersInjector<ComprehensiveScoreDetailsView> scoreDetailsViewInjector;
    private MembersInjector<DayView> dayViewInjector;
    private MembersInjector<DrivingActivityTabGroup> tabGroupInjector;
    private MembersInjector<HelpfulTipsInfoBlock> helpfulTipsInfoBlockInjector;
    private MembersInjector<DrivingDetailsInfoBlock> drivingDetailsInfoBlockInjector;
    private MembersInjector<IdeDescriptionView> ideDescriptionViewInjector;

    /**
     * Assignment order matters: each factory captures the providers it is given, so a provider is
     * assigned before any factory that takes it.
     */
    DaggerSmartDriverComponent(final Builder builder, byte unused) {
        // Read once into a final local so the anonymous factories can capture it; a later change
        // to builder.pluginComponent does not reach this component.
        final VehicleComponent pluginComponent = builder.pluginComponent;
        // These wrappers call their getter again on every get() and keep nothing between calls, so
        // the plugin component alone decides whether the same object comes back each time.
        this.resourceUtilProvider = new Factory<ResourceUtil>() {
            @Override
            public ResourceUtil get() {
                return checked(pluginComponent.getResourceUtil());
            }
        };
        this.eventBusProvider = new Factory<EventBus>() {
            @Override
            public EventBus get() {
                return checked(pluginComponent.getEventBus());
            }
        };
        // The plugin's Navigator comes from getRouter(); inside FragmentComponent a local provider
        // of the same name shadows this field.
        this.navigatorProvider = new Factory<Navigator>() {
            @Override
            public Navigator get() {
                return checked(pluginComponent.getRouter());
            }
        };
        this.contextProvider = new Factory<Context>() {
            @Override
            public Context get() {
                return checked(pluginComponent.getContext());
            }
        };
        this.layoutInflaterProvider = new Factory<LayoutInflater>() {
            @Override
            public LayoutInflater get() {
                return checked(pluginComponent.getLayoutInflater());
            }
        };
        this.quickViewControllerProvider = new Factory<QuickViewController>() {
            @Override
            public QuickViewController get() {
                return checked(pluginComponent.getQuickViewController());
            }
        };
        // Note the pairing: getDataSource() feeds VehicleDataService, while getVehicleDataSource()
        // below feeds VehicleService.
        this.vehicleDataServiceProvider = new Factory<VehicleDataService>() {
            @Override
            public VehicleDataService get() {
                return checked(pluginComponent.getDataSource());
            }
        };
        this.vehicleServiceProvider = new Factory<VehicleService>() {
            @Override
            public VehicleService get() {
                return checked(pluginComponent.getVehicleDataSource());
            }
        };
        this.selectedVehicleProvider = new Factory<OptionalValue<Vehicle>>() {
            @Override
            public OptionalValue<Vehicle> get() {
                return checked(pluginComponent.getSelectedVehicle());
            }
        };
        this.serviceLauncherProvider = new Factory<VehicleServiceLauncher>() {
            @Override
            public VehicleServiceLauncher get() {
                return checked(pluginComponent.vehicleServiceHelper());
            }
        };
        this.propulsionTypeHelperProvider = new Factory<PropulsionTypeHelper>() {
            @Override
            public PropulsionTypeHelper get() {
                return checked(pluginComponent.getPropulsionTypeHelper());
            }
        };
        // Builds a fresh condition around the auth manager on each get(), so each
        // VehicleServiceBase made from this provider gets its own.
        this.onStarEnabledConditionProvider = new Factory<OnStarEnabledCondition>() {
            @Override
            public OnStarEnabledCondition get() {
                return new OnStarEnabledCondition(checked(pluginComponent.getAuthManager()));
            }
        };
        // A new formatter on each get(). It reads contextProvider and resourceUtilProvider through
        // this component's fields when get() runs, so its place relative to those assignments does
        // not matter, unlike the create(...) calls below, which receive the provider objects as
        // they stand at the call.
        this.formatterProvider = new Factory<DiagnosticsFormatter>() {
            @Override
            public DiagnosticsFormatter get() {
                return new DiagnosticsFormatter(contextProvider.get(), checked(pluginComponent.getStringFormatterUtil()),
                        resourceUtilProvider.get(), checked(pluginComponent.unitOfMeasureStringProvider()),
                        checked(pluginComponent.getUnitConversionUtil()));
            }
        };
        // For example, if bevRuleProvider were assigned after smartDriverModelProvider,
        // SmartDriverModelFactory.create would receive null for that argument.
        this.requestCheckerProvider = VehicleRequestCheckerFactory.create(vehicleDataServiceProvider);
        // VehicleServiceBase combines the selected vehicle, the enabled condition and the data
        // service; the enrollment and eligibility utilities both take it, with their three
        // arguments in different orders.
        this.vehicleServiceBaseProvider = VehicleServiceBaseFactory.create(selectedVehicleProvider, onStarEnabledConditionProvider,
                vehicleDataServiceProvider);
        this.enrollmentUtilsProvider = EnrollmentUtils_Factory.create(vehicleServiceBaseProvider, vehicleDataServiceProvider,
                selectedVehicleProvider);
        this.eligibilityUtilsProvider = EligibilityUtils_Factory.create(vehicleDataServiceProvider, selectedVehicleProvider,
                vehicleServiceBaseProvider);
        this.bevRuleProvider = BevRuleFactory.create(selectedVehicleProvider, propulsionTypeHelperProvider);
        // The model takes six providers, all assigned above; every presenter in this class that
        // needs the model is given this same field.
        this.smartDriverModelProvider = fgt.a(SmartDriverModelFactory.create(enrollmentUtilsProvider, vehicleDataServiceProvider,
                requestCheckerProvider, bevRuleProvider, formatterProvider, eligibilityUtilsProvider));
        // Discount status is built from VehicleService and the eligibility utilities; the
        // discounts, route selector, driving activity and overview presenters all read it.
        this.discountStatusResolverProvider = DiscountStatusResolverFactory.create(vehicleServiceProvider, eligibilityUtilsProvider);
        // Both trip filter providers come from builder.module: the Observer side goes to the day
        // view's pager presenter and to DrivingActivityPresenter, and the Observable side goes to
        // the helpful tips presenter.
        this.tripFilterObservableProvider = SmartDriverModuleSubjectFactory.create(builder.module);
        this.tripFilterObserverProvider = SmartDriverModuleSubjectProviderFactory.create(builder.module);
        // Progress dialogs also come from the module, made against the context provider; the two
        // unenrollment presenters, the enrollment fragment and DrivingActivityPresenter take them.
        this.progressDialogControllerProvider = ProgressHelperFactory.create(builder.module, contextProvider);
        // The saver gets a context, an asset copier and a resolver factory that wraps a new
        // StringResourceProvider around the current context on each get(); the terms presenters of
        // SmartDriverFragment and DriverEnrollmentActivity share this provider.
        this.acceptanceSaverProvider = AcceptanceSaverFactory.create(contextProvider, AssetCopierFactory.create(contextProvider),
                new Factory<LegalDocumentTextResolver>() {
                    @Override
                    public LegalDocumentTextResolver get() {
                        return new LegalDocumentTextResolver(new StringResourceProvider(contextProvider.get()));
                    }
                });
        // Used twice below, by the SmartDriverEnrollmentFragment and IdeProgramOverviewFragment
        // injectors.
        this.titlePresenterProvider = TitlePresenterProvider.create(resourceUtilProvider);
        // Presenter providers here take MembersInjectors.noOp(), which injects nothing, as their
        // members injector; these two back the accessor methods at the end of the class.
        this.ideActivatedPresenterProvider = IdeActivatedPresenterProvider.create(MembersInjectors.<IdeActivatedPresenter>noOp(),
                resourceUtilProvider, eligibilityUtilsProvider, smartDriverModelProvider, navigatorProvider);
        this.unenrollFeedbackPresenterProvider = UnenrollFeedbackPresenterProvider.create(
                MembersInjectors.<UnenrollFeedbackPresenter>noOp(), resourceUtilProvider, smartDriverModelProvider, navigatorProvider);

        // The card view takes resourceUtilProvider twice: once inside its presenter factory and
        // once directly.
        this.dashboardCardViewInjector = SmartDriverDashboardCardViewMembersInjector.create(MembersInjectors.noOp(),
                SmartDriverCardPresenterFactory.create(eventBusProvider, smartDriverModelProvider, resourceUtilProvider),
                resourceUtilProvider);
        this.enrollmentInfoBlockInjector = SmartDriverEnrollmentInfoBlockMembersInjector.create(MembersInjectors.noOp(),
                OverviewPresenterFactory.create(resourceUtilProvider, navigatorProvider, enrollmentUtilsProvider));
        this.quickViewInjector = SmartDriverQuickViewMembersInjector.create(MembersInjectors.noOp(),
                EnrollmentRefreshPresenterProvider.create(smartDriverModelProvider, eventBusProvider));
        // The plugin gets resources, a layout inflater and the quick view controller straight from
        // the plugin component, plus a SmartDriverPresenter factory built from context, navigator,
        // model and resources.
        this.pluginInjector = SmartDriverPlugin_MembersInjector.create(MembersInjectors.noOp(), resourceUtilProvider,
                layoutInflaterProvider,
                SmartDriverPresenterFactory.create(contextProvider, navigatorProvider, smartDriverModelProvider, resourceUtilProvider),
                quickViewControllerProvider);
        this.ideTermsFragmentInjector = SmartDriverFragment_MembersInjector.create(MembersInjectors.noOp(),
                EnrollmentTermsPresenterFactory.create(MembersInjectors.<EnrollmentTermsPresenter>noOp(), resourceUtilProvider,
                        eventBusProvider, serviceLauncherProvider, navigatorProvider, smartDriverModelProvider,
                        acceptanceSaverProvider));
        this.enrollmentFragmentInjector = EnrollmentFragmentMembersInjector.create(MembersInjectors.noOp(), titlePresenterProvider,
                EnrollmentPopupPresenterFactory.create(requestCheckerProvider, resourceUtilProvider, eventBusProvider,
                        navigatorProvider, enrollmentUtilsProvider),
                progressDialogControllerProvider);
        // SmartDriverHostActivity and SmartDriverDetailActivity get different presenter types,
        // IdeUnenrollmentPresenter and UnenrollmentPresenter, built from the same eight providers
        // in the same order.
        this.ideUnenrollFragmentInjector = SmartDriverHostActivityMembersInjector.create(MembersInjectors.noOp(),
                IdeUnenrollmentPresenterProvider.create(MembersInjectors.<IdeUnenrollmentPresenter>noOp(), resourceUtilProvider,
                        selectedVehicleProvider, serviceLauncherProvider, requestCheckerProvider,
                        progressDialogControllerProvider, eventBusProvider, navigatorProvider, eligibilityUtilsProvider));
        this.termsFragmentInjector = DriverEnrollmentActivityMembersInjector.create(MembersInjectors.noOp(),
                SmartDriverTermsPresenterProvider.create(MembersInjectors.<SmartDriverTermsPresenter>noOp(), eventBusProvider,
                        resourceUtilProvider, acceptanceSaverProvider, serviceLauncherProvider, smartDriverModelProvider,
                        navigatorProvider));
        this.unenrollFragmentInjector = SmartDriverDetailActivityMembersInjector.create(MembersInjectors.noOp(),
                UnenrollmentPresenterProvider.create(MembersInjectors.<UnenrollmentPresenter>noOp(), resourceUtilProvider,
                        selectedVehicleProvider, serviceLauncherProvider, requestCheckerProvider,
                        progressDialogControllerProvider, eventBusProvider, navigatorProvider, eligibilityUtilsProvider));
        this.drivingTipsFragmentInjector = DrivingTipsFragment_MembersInjector.create(MembersInjectors.noOp(),
                TripsSelectionPresenterFactory.create(resourceUtilProvider));
        this.activateIdeFragmentInjector = ActivateIdeFragment_MembersInjector.create(MembersInjectors.noOp(),
                NavigationPresenterFactory.create(navigatorProvider));
        // The discounts earned and pending fragments both read the formatter and discount status;
        // only the earned one also takes the vehicle data service.
        this.discountsEarnedFragmentInjector = IdeDiscountsEarnedFragment_MembersInjector.create(MembersInjectors.noOp(),
                InsuranceCarrierPresenterFactory.create(resourceUtilProvider, discountStatusResolverProvider, formatterProvider,
                        vehicleDataServiceProvider));
        this.discountsPendingFragmentInjector = IdePendingFragment_MembersInjector.create(MembersInjectors.noOp(),
                DocumentPresenterFactory.create(resourceUtilProvider, formatterProvider, discountStatusResolverProvider));
        this.ideProgramOverviewFragmentInjector = IdeProgramOverviewFragment_MembersInjector.create(MembersInjectors.noOp(),
                titlePresenterProvider);
        this.calendarViewInjector = CalendarViewMembersInjector.create(MembersInjectors.noOp(),
                CalendarPresenterFactory.create(smartDriverModelProvider));
        this.routeSelectorPopupInjector = RouteSelectorPopup_MembersInjector.create(MembersInjectors.noOp(),
                DrivingActivityTabsPresenterFactory.create(resourceUtilProvider, discountStatusResolverProvider, eventBusProvider));
        // A new IntentLauncher on each get(), each around the context returned by getContext() at
        // that moment.
        this.insuranceProviderViewInjector = InsuranceProviderViewMembersInjector.create(MembersInjectors.noOp(),
                new Factory<IntentLauncher>() {
                    @Override
                    public IntentLauncher get() {
                        return new IntentLauncher(contextProvider.get());
                    }
                });
        this.ideProgramOverviewInfoBlockInjector = IdeProgramOverviewInfoBlock_MembersInjector.create(MembersInjectors.noOp(),
                IdeProgramOverviewPresenterFactory.create(resourceUtilProvider));
        // The score details presenter takes no providers at all.
        this.scoreDetailsViewInjector = ComprehensiveScoreDetailsView_MembersInjector.create(MembersInjectors.noOp(),
                ScoreDetailsPresenterFactory.create());
        this.dayViewInjector = DayView_MembersInjector.create(MembersInjectors.noOp(),
                DrivingActivityPagerPresenterFactory.create(smartDriverModelProvider, formatterProvider, resourceUtilProvider,
                        tripFilterObserverProvider));
        // Each get() builds a fresh CallbackHolder2, so no holder object is shared through this
        // factory.
        this.tabGroupInjector = DrivingActivityTabGroup_MembersInjector.create(MembersInjectors.noOp(),
                new Factory<CallbackHolder2>() {
                    @Override
                    public CallbackHolder2 get() {
                        return new CallbackHolder2();
                    }
                });
        this.helpfulTipsInfoBlockInjector = HelpfulTipsInfoBlock_MembersInjector.create(MembersInjectors.noOp(),
                HelpfulTipsPresenterFactory.create(resourceUtilProvider, tripFilterObservableProvider));
        // SettingsPresenter is built directly from a ResourceUtil on each get(), with no factory
        // class of its own.
        this.drivingDetailsInfoBlockInjector = DrivingDetailsInfoBlock_MembersInjector.create(MembersInjectors.noOp(),
                new Factory<SettingsPresenter>() {
                    @Override
                    public SettingsPresenter get() {
                        return new SettingsPresenter(resourceUtilProvider.get());
                    }
                });
        this.ideDescriptionViewInjector = IdeDescriptionView_MembersInjector.create(MembersInjectors.noOp(),
                SmartDriverHelpPresenterFactory.create(resourceUtilProvider));
    }

    /**
     * Returns an empty Builder; there is no build step, so its fields are set and the
     * package-private constructor is then called with it.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The plugin component's methods must not answer null.
     */
    private static <T> T checked(T value) {
        // Returns its argument unchanged, so getter calls can be wrapped inline; because it runs
        // inside a provider's get(), the exception is thrown during an injection, such as a
        // dashboard card being injected when getEventBus() answers null.
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return value;
    }

    /**
     * Each overload only forwards to one injector. Java picks the overload by the argument's
     * static type, so a subclass passed as one of these types gets that type's injector.
     */
    @Override
    public void inject(SmartDriverDashboardCardView smartDriverDashboardCardView) {
        dashboardCardViewInjector.injectMembers(smartDriverDashboardCardView);
    }

    @Override
    public void inject(SmartDriverEnrollmentInfoBlock smartDriverEnrollmentInfoBlock) {
        enrollmentInfoBlockInjector.injectMembers(smartDriverEnrollmentInfoBlock);
    }

    @Override
    public void inject(SmartDriverQuickView smartDriverQuickView) {
        quickViewInjector.injectMembers(smartDriverQuickView);
    }

    @Override
    public void inject(SmartDriverPlugin smartDriverPlugin) {
        pluginInjector.injectMembers(smartDriverPlugin);
    }

    @Override
    public void inject(SmartDriverFragment smartDriverFragment) {
        ideTermsFragmentInjector.injectMembers(smartDriverFragment);
    }

    @Override
    public void inject(SmartDriverEnrollmentFragment smartDriverEnrollmentFragment) {
        enrollmentFragmentInjector.injectMembers(smartDriverEnrollmentFragment);
    }

    @Override
    public void inject(SmartDriverHostActivity smartDriverHostActivity) {
        ideUnenrollFragmentInjector.injectMembers(smartDriverHostActivity);
    }

    @Override
    public void inject(DriverEnrollmentActivity driverEnrollmentActivity) {
        termsFragmentInjector.injectMembers(driverEnrollmentActivity);
    }

    @Override
    public void inject(SmartDriverDetailActivity smartDriverDetailActivity) {
        unenrollFragmentInjector.injectMembers(smartDriverDetailActivity);
    }

    @Override
    public void inject(DrivingTipsFragment drivingTipsFragment) {
        drivingTipsFragmentInjector.injectMembers(drivingTipsFragment);
    }

    @Override
    public void inject(ActivateIdeFragment activateIdeFragment) {
        activateIdeFragmentInjector.injectMembers(activateIdeFragment);
    }

    @Override
    public void inject(IdeDiscountsEarnedFragment ideDiscountsEarnedFragment) {
        discountsEarnedFragmentInjector.injectMembers(ideDiscountsEarnedFragment);
    }

    @Override
    public void inject(IdePendingFragment idePendingFragment) {
        discountsPendingFragmentInjector.injectMembers(idePendingFragment);
    }

    @Override
    public void inject(IdeProgramOverviewFragment ideProgramOverviewFragment) {
        ideProgramOverviewFragmentInjector.injectMembers(ideProgramOverviewFragment);
    }

    @Override
    public void inject(CalendarView calendarView) {
        calendarViewInjector.injectMembers(calendarView);
    }

    @Override
    public void inject(RouteSelectorPopup routeSelectorPopup) {
        routeSelectorPopupInjector.injectMembers(routeSelectorPopup);
    }

    @Override
    public void inject(InsuranceProviderView insuranceProviderView) {
        insuranceProviderViewInjector.injectMembers(insuranceProviderView);
    }

    @Override
    public void inject(IdeProgramOverviewInfoBlock ideProgramOverviewInfoBlock) {
        ideProgramOverviewInfoBlockInjector.injectMembers(ideProgramOverviewInfoBlock);
    }

    @Override
    public void inject(ComprehensiveScoreDetailsView comprehensiveScoreDetailsView) {
        scoreDetailsViewInjector.injectMembers(comprehensiveScoreDetailsView);
    }

    @Override
    public void inject(DayView dayView) {
        dayViewInjector.injectMembers(dayView);
    }

    @Override
    public void inject(DrivingActivityTabGroup drivingActivityTabGroup) {
        tabGroupInjector.injectMembers(drivingActivityTabGroup);
    }

    @Override
    public void inject(HelpfulTipsInfoBlock helpfulTipsInfoBlock) {
        helpfulTipsInfoBlockInjector.injectMembers(helpfulTipsInfoBlock);
    }

    @Override
    public void inject(DrivingDetailsInfoBlock drivingDetailsInfoBlock) {
        drivingDetailsInfoBlockInjector.injectMembers(drivingDetailsInfoBlock);
    }

    @Override
    public void inject(IdeDescriptionView ideDescriptionView) {
        ideDescriptionViewInjector.injectMembers(ideDescriptionView);
    }

    @Override
    public SmartDriverComponent2 createComponent(SmartDriverFragmentModule smartDriverFragmentModule) {
        return new FragmentComponent(smartDriverFragmentModule);
    }

    /**
     * Go by the return type: this yields an UnenrollFeedbackPresenter built from resources, the
     * smart driver model and the plugin's Navigator.
     */
    @Override
    public UnenrollFeedbackPresenter smartDriverEnrollmentPresenter() {
        return unenrollFeedbackPresenterProvider.get();
    }

    /**
     * Likewise yields an IdeActivatedPresenter, which also takes the eligibility utilities.
     */
    @Override
    public IdeActivatedPresenter insuranceEnrollmentPresenter() {
        return ideActivatedPresenterProvider.get();
    }

    /**
     * The child component of one SmartDriverFragment2: its navigator, over the fragment's child
     * fragment manager, is shared by the fragment and the children it shows.
     */
    private final class FragmentComponent implements SmartDriverComponent2 {
        private final MembersInjector<SmartDriverFragment2> hostFragmentInjector;
        private final MembersInjector<EnrollmentSettingsFragment> enrollmentSettingsFragmentInjector;
        private final MembersInjector<DrivingActivityFragment> drivingActivityFragmentInjector;
        private final MembersInjector<IdeUnavailableFragment> discountsUnavailableFragmentInjector;
        private final MembersInjector<SmartDriverOverviewFragment> overviewFragmentInjector;

        FragmentComponent(SmartDriverFragmentModule module) {
            // This local shadows the outer navigatorProvider: unqualified use in this constructor
            // means the SmartDriverNavigator from the fragment module, so the plugin's Navigator
            // must be named as DaggerSmartDriverComponent.this.navigatorProvider.
            Provider<SmartDriverNavigator> navigatorProvider = fgt.a(SmartDriverSelectorFactory.create(module));
            // The host fragment gets the fragment navigator directly, next to a message presenter
            // and resources.
            this.hostFragmentInjector = SmartDriverFragmentMembersInjector.create(MembersInjectors.noOp(),
                    MessagePresenterProvider.create(resourceUtilProvider), navigatorProvider, resourceUtilProvider);
            this.enrollmentSettingsFragmentInjector = EnrollmentSettingsFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DialogPresenter2Provider.create(resourceUtilProvider));
            // DrivingActivityPresenter takes both navigators, the plugin's Navigator and the
            // fragment's SmartDriverNavigator, plus the Observer side of the trip filter.
            this.drivingActivityFragmentInjector = DrivingActivityFragmentMembersInjector.create(MembersInjectors.noOp(),
                    DrivingActivityPresenterFactory.create(resourceUtilProvider, smartDriverModelProvider, eventBusProvider,
                            serviceLauncherProvider, progressDialogControllerProvider,
                            DaggerSmartDriverComponent.this.navigatorProvider, discountStatusResolverProvider,
                            navigatorProvider, tripFilterObserverProvider));
            // This presenter uses only the fragment's navigator, while the overview presenter
            // below uses only the plugin's Navigator.
            this.discountsUnavailableFragmentInjector = IdeUnavailableFragment_MembersInjector.create(MembersInjectors.noOp(),
                    SelectionPresenterFactory.create(navigatorProvider, formatterProvider, discountStatusResolverProvider));
            this.overviewFragmentInjector = FragmentMembersInjector.create(MembersInjectors.noOp(),
                    ProgramOverviewPresenterFactory.create(resourceUtilProvider, smartDriverModelProvider, formatterProvider,
                            discountStatusResolverProvider, DaggerSmartDriverComponent.this.navigatorProvider));
        }

        @Override
        public void inject(SmartDriverFragment2 fragment) {
            hostFragmentInjector.injectMembers(fragment);
        }

        @Override
        public void inject(EnrollmentSettingsFragment enrollmentSettingsFragment) {
            enrollmentSettingsFragmentInjector.injectMembers(enrollmentSettingsFragment);
        }

        @Override
        public void inject(DrivingActivityFragment drivingActivityFragment) {
            drivingActivityFragmentInjector.injectMembers(drivingActivityFragment);
        }

        @Override
        public void inject(IdeUnavailableFragment ideUnavailableFragment) {
            discountsUnavailableFragmentInjector.injectMembers(ideUnavailableFragment);
        }

        @Override
        public void inject(SmartDriverOverviewFragment smartDriverOverviewFragment) {
            overviewFragmentInjector.injectMembers(smartDriverOverviewFragment);
        }
    }

    /**
     * SmartDriverPlugin fills pluginComponent and, when unset, module before constructing the
     * component.
     */
    public static final class Builder {
        /**
         * Read only by the component constructor: pluginComponent once into a final local, and
         * module by the trip filter and progress dialog factories.
         */
        VehicleComponent pluginComponent;
        SmartDriverModule module;

        private Builder() {
        }
    }
}
