/*
 * Builds the object graph for the account screens. initialize wires Provider and MembersInjector
 * fields from what the parent VehicleComponent exposes, and each inject overload hands a view or
 * fragment to the injector built for its type. Parent dependencies are wrapped in lazy factories
 * that read builder.pluginComponent only when get() runs, so a null from the parent surfaces at
 * injection time rather than at construction. Presenter factories are composed from those
 * providers, and block injectors chain either to baseBlockMembers or to a no-op injector for their
 * superclass. AccountPlugin.onCreated creates the component through ComponentBuilder and the
 * package-private two-argument constructor.
 */
package unnamed;

import android.content.Context;

import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountBillingInfoBlock;
import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountCurrentPlanInfoBlock;
import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountDetailsInfoBlock;
import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountEmergencyContactInfoBlock;
import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountHelpInfoBlock;
import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountInfoBlock;
import com.gm.gemini.core_plugins.account.ui.fullscreen.AccountNoPlanInfoBlock;
import com.gm.gemini.core_plugins.account.ui.fullscreen.EmailAddressEditInfoBlock;
import com.gm.gemini.core_plugins.account.ui.fullscreen.PhoneNumberEditInfoBlock;
import com.gm.gemini.model.Vehicle;
import com.gm.gemini.plugin_common_resources.util.CountryConfigUtil;

public final class AccountComponent implements AccountInjector {
  /**
   * Supplies the AnalyticsTracker that baseBlockMembers writes into
   * BaseAccountInfoBlock.presenter; editAccountMembers also receives it.
   */
  private Provider<AnalyticsTracker> blockPresenter;
  private MembersInjector<BaseAccountInfoBlock> baseBlockMembers;
  private MembersInjector<AccountCurrentPlanInfoBlock> currentPlanInfoBlockMembers;
  /**
   * Injector used for AccountHelpInfoBlock, built from contactPresenter and formatterUtil.
   */
  private MembersInjector<AccountHelpInfoBlock> contactInfoBlockMembers;
  /**
   * Injector used for AccountInfoBlock, built from helpPresenter.
   */
  private MembersInjector<AccountInfoBlock> helpInfoBlockMembers;
  private MembersInjector<AccountNoPlanInfoBlock> noPlanInfoBlockMembers;
  private MembersInjector<EmailAddressEditInfoBlock> emailEditMembers;
  private dagger.MembersInjector<PhoneNumberEditInfoBlock> phoneEditMembers;
  private Provider<LogoffService> logoffService;
  private Provider<AccountScreenHolder> logoffController;
  private MembersInjector<AccountFragment> accountFragmentMembers;
  private Provider<EventBus> eventBus;
  private Provider<VehicleDataService> dataSource;
  private Provider<ResourceUtil> resourceUtil;
  private Provider<Navigator> router;
  private Provider<LocaleResolver> accountSettings;
  private Provider<LocaleProvider> accountRepository;
  private Provider<RegionEntitlement> regionEntitlement;
  private Provider<Context> context;
  private Provider<DemoModeManager> authManager;
  private Provider<AuthState> tokenProvider;
  private Provider<OnStarEnabledCondition> sessionProvider;
  private Provider<ProfileServiceProvider> serviceConfig;
  private Provider<TaskRunner> taskRunner;
  private Provider<ProfileSyncer> dataManager;
  private Provider<AccountRepository> accountDataSource;
  private Provider<NetworkProvider> accountServiceProvider;
  private Provider<CountryConfigUtil> countryConfigUtil;
  private Provider<IntentLauncher> formatterUtil;
  private Provider<DateTimeFormatHelper> stringFormatterUtil;
  private Provider<MessengerLauncher> sharedPrefsProvider;
  private Provider<AccountHelpPresenter> contactPresenter;
  private Provider<AccountInfoPresenter> helpPresenter;
  private Provider<AccountNoPlanPresenter> noPlanPresenter;
  private Provider<OptionalValue<Vehicle>> selectedVehicle;
  private Provider<CommandsAvailableCondition> vehicleSelector;
  private Provider<AccountOnStarPlanPresenter> onStarPlanPresenter;
  private MembersInjector<AccountOnStarPlanFragment> onStarPlanMembers;
  /**
   * Supplies the EmailAddressEditData handed to the EmailAddressEditInfoBlock injector together
   * with formatterUtil.
   */
  private Provider<EmailAddressEditData> emailEditPresenter;
  private Provider<PhonePresenter> phonePresenter;
  private MembersInjector<EditAccountFragment> editAccountMembers;
  /**
   * Supplies the EmailAddressEditPresenter built by ValidationPresenterFactory, which
   * phoneEditPresenter takes as its last input.
   */
  private Provider<EmailAddressEditPresenter> phoneNumberPresenter;
  private Provider<PhoneNumberEditPresenter> phoneEditPresenter;
  private Provider<AuthManager> gateKeeper;
  private Provider<OcSdkConfig> ocsdkConfig;
  private Provider<ServiceSdkConfig> selectedServiceSdkConfig;
  private Provider<OwnerCenterCondition> featureFlags;
  private Provider<ServiceConnector> subscriptionCache;
  private Provider<AccountDetailsPresenter> planPresenter;
  private MembersInjector<AccountDetailsInfoBlock> planInfoBlockMembers;
  private Provider<BillingPresenter> billingPresenter;
  private MembersInjector<AccountBillingInfoBlock> billingInfoBlockMembers;
  private Provider<EmergencyContactPresenter> emergencyPresenter;
  private MembersInjector<AccountEmergencyContactInfoBlock> emergencyInfoBlockMembers;
  private Provider<ConnectivityHelper> regionProvider;
  private Provider<AccountCurrentPlanPresenter> currentPlanPresenter;
  private Provider<VehicleInfo> vehicleInfoProvider;
  private Provider<SupportedMakesRule> preferencesProvider;
  private Provider<SharedPreferenceFacade> sharedPreferenceFacade;
  private Provider<AccessibilityAnnouncer> tracker;
  private Provider<LocaleResolver2> planProvider;

  /**
   * Package-private entry point used by AccountPlugin.onCreated; the byte parameter only selects
   * this overload and is ignored.
   */
  AccountComponent(ComponentBuilder builder, byte b) {
    this(builder);
  }

  /**
   * Expects a builder whose pluginComponent is already set. The assert runs only with assertions
   * enabled; otherwise a missing pluginComponent shows up as a NullPointerException from the first
   * provider get().
   */
  private AccountComponent(final ComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty builder; the caller must set pluginComponent before passing it to the
   * constructor.
   */
  public static ComponentBuilder newBuilder() {
    return new ComponentBuilder((byte) 0);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ComponentBuilder builder) {
    // Fetches LogoffService from the parent component on every get() and rejects a null result
    // with a NullPointerException. The other anonymous factories below follow the same pattern.
    this.logoffService =
        new Factory<LogoffService>() {
          @Override
          public LogoffService get() {
            LogoffService _logoffService = builder.pluginComponent.getLogoffService();
            if (_logoffService == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return _logoffService;
          }
        };

    // Screen holder fed by logoffService; accountFragmentMembers is its only consumer here.
    this.logoffController = AccountScreenHolder_Factory.create(logoffService);

    // A no-op injector stands in for AccountFragment's superclass, so only logoffController is
    // injected.
    this.accountFragmentMembers =
        AccountFragment_MembersInjector.create(
            (MembersInjector)MembersInjectors.noOp(), logoffController);

    this.context =
        new Factory<Context>() {
          @Override
          public Context get() {
            Context _context = builder.pluginComponent.getContext();
            if (_context == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return _context;
          }
        };

    // Needs context, which is assigned just above.
    this.blockPresenter = AnalyticsTrackerFactory.create(context);

    // Shared base injector. planInfoBlockMembers, billingInfoBlockMembers and
    // emergencyInfoBlockMembers chain to it, so it has to be built before them.
    this.baseBlockMembers =
        BaseAccountInfoBlock_MembersInjector.create(
            (MembersInjector)MembersInjectors.noOp(), blockPresenter);

    this.eventBus =
        new Factory<EventBus>() {
          @Override
          public EventBus get() {
            EventBus _eventBus = builder.pluginComponent.getEventBus();
            if (_eventBus == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return _eventBus;
          }
        };

    this.dataSource =
        new Factory<VehicleDataService>() {
          @Override
          public VehicleDataService get() {
            VehicleDataService _dataSource = builder.pluginComponent.getDataSource();
            if (_dataSource == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return _dataSource;
          }
        };

    this.resourceUtil =
        new Factory<ResourceUtil>() {
          @Override
          public ResourceUtil get() {
            ResourceUtil _resourceUtil = builder.pluginComponent.getResourceUtil();
            if (_resourceUtil == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return _resourceUtil;
          }
        };

    this.router =
        new Factory<Navigator>() {
          @Override
          public Navigator get() {
            Navigator _router = builder.pluginComponent.getRouter();
            if (_router == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return _router;
          }
        };

    // Built from a storage provider created here, with no parent-component input;
    // accountRepository then combines it with dataSource.
    this.accountSettings =
        LocaleResolverFactory.create(StorageProvider.create());

    this.accountRepository =
        LocaleProviderFactory.create(accountSettings, dataSource);

    this.regionEntitlement =
        new Factory<RegionEntitlement>() {
          @Override
          public RegionEntitlement get() {
            RegionEntitlement _regionEntitlement = builder.pluginComponent.getRegionEntitlement();
            if (_regionEntitlement == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return _regionEntitlement;
          }
        };

    this.authManager =
        new Factory<DemoModeManager>() {
          @Override
          public DemoModeManager get() {
            DemoModeManager _authManager = builder.pluginComponent.getAuthManager();
            if (_authManager == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return _authManager;
          }
        };

    // AuthState derived from the DemoModeManager provider. Both sessionProvider and featureFlags
    // are built from it.
    this.tokenProvider = AuthenticationModule.create(authManager);

    this.sessionProvider = OnStarEnabledConditionFactory.create(tokenProvider);

    this.tracker = AccessibilityAnnouncerFactory.create(context);

    // Combines regionEntitlement and dataSource; its only consumer is dataManager.
    this.planProvider = LocaleResolverFactory2.create(regionEntitlement, dataSource);

    this.gateKeeper =
        new Factory<AuthManager>() {
          @Override
          public AuthManager get() {
            AuthManager _gateKeeper = builder.pluginComponent.getGateKeeper();
            if (_gateKeeper == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return _gateKeeper;
          }
        };

    this.ocsdkConfig =
        new Factory<OcSdkConfig>() {
          @Override
          public OcSdkConfig get() {
            OcSdkConfig _ocsdkConfig = builder.pluginComponent.getOCSDKConfig();
            if (_ocsdkConfig == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return _ocsdkConfig;
          }
        };

    this.selectedServiceSdkConfig =
        new Factory<ServiceSdkConfig>() {
          @Override
          public ServiceSdkConfig get() {
            ServiceSdkConfig _selectedServiceSdkConfig = builder.pluginComponent.getSelectedServiceSDKConfig();
            if (_selectedServiceSdkConfig == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return _selectedServiceSdkConfig;
          }
        };

    // Combines both SDK configs with regionEntitlement, and must exist before dataManager takes
    // it.
    this.serviceConfig =
        ProfileServiceProviderFactory.create((MembersInjector)MembersInjectors.noOp(), ocsdkConfig, selectedServiceSdkConfig, regionEntitlement);

    this.taskRunner =
        new Factory<TaskRunner>() {
          @Override
          public TaskRunner get() {
            TaskRunner _taskRunner = builder.pluginComponent.getTaskRunner();
            if (_taskRunner == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return _taskRunner;
          }
        };

    // Takes eight inputs, so it sits after all of them. ProfileMapperProvider.asFactory() is the
    // only input not held in a field.
    this.dataManager =
        ProfileSyncerFactory.create(dataSource, planProvider, gateKeeper, eventBus, ProfileMapperProvider.asFactory(), serviceConfig, taskRunner, sessionProvider);

    this.accountDataSource =
        new Factory<AccountRepository>() {
          @Override
          public AccountRepository get() {
            AccountRepository _accountDataSource = builder.pluginComponent.getAccountDataSource();
            if (_accountDataSource == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return _accountDataSource;
          }
        };

    // Built from context and accountDataSource for use by subscriptionCache.
    this.accountServiceProvider = NetworkFactory.create(context, accountDataSource);

    this.featureFlags = OwnerCenterConditionFactory.create(tokenProvider);

    // Combines dataManager, accountServiceProvider, sessionProvider, featureFlags and eventBus.
    // planPresenter, helpPresenter and phoneEditPresenter all share this provider.
    this.subscriptionCache = SettingsFactory.create(dataManager, accountServiceProvider, sessionProvider, featureFlags, eventBus);

    // Details presenter. It builds a PhoneNumberFormatter factory inline and uses tracker as the
    // AccessibilityAnnouncer.
    this.planPresenter = AccountDetailsPresenter_Factory.create((MembersInjector)MembersInjectors.noOp(), eventBus, dataSource, resourceUtil, router, PhoneNumberFormatterFactory.create(), accountRepository, regionEntitlement, sessionProvider, tracker, subscriptionCache);

    this.planInfoBlockMembers =
        AccountDetailsInfoBlock_MembersInjector.create(baseBlockMembers, planPresenter);

    // Its own members injector is a no-op. BillingPresenter_Factory constructs a new presenter on
    // every get(), so each injected billing block gets its own instance.
    this.billingPresenter = BillingPresenter_Factory.create((MembersInjector)MembersInjectors.noOp(), eventBus, router, resourceUtil, tracker);

    this.billingInfoBlockMembers =
        BillingInfoBlock_MembersInjector.create(baseBlockMembers, billingPresenter);

    this.emergencyPresenter = EmergencyContactPresenter_Factory.create((MembersInjector)MembersInjectors.noOp(), eventBus, dataSource, resourceUtil, router, PhoneNumberFormatterFactory.create(), accountRepository, tracker);

    this.emergencyInfoBlockMembers =
        EmergencyContactInfoBlock_MembersInjector.create(baseBlockMembers, emergencyPresenter);

    this.countryConfigUtil =
        new Factory<CountryConfigUtil>() {
          @Override
          public CountryConfigUtil get() {
            CountryConfigUtil _countryConfigUtil = builder.pluginComponent.getCountryConfigUtil();
            if (_countryConfigUtil == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return _countryConfigUtil;
          }
        };

    this.formatterUtil = IntentLauncherFactory.create(context);

    this.stringFormatterUtil =
        new Factory<DateTimeFormatHelper>() {
          @Override
          public DateTimeFormatHelper get() {
            DateTimeFormatHelper _stringFormatterUtil = builder.pluginComponent.getStringFormatterUtil();
            if (_stringFormatterUtil == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return _stringFormatterUtil;
          }
        };

    this.regionProvider = ConnectivityHelper_Factory.create(context);

    // Current-plan presenter fed by nine providers, including regionProvider from the line above.
    this.currentPlanPresenter =
        AccountCurrentPlanPresenter_Factory.create(dataSource, resourceUtil, countryConfigUtil, formatterUtil, tracker, stringFormatterUtil, router, gateKeeper, regionProvider);

    // Chains to a no-op injector instead of baseBlockMembers, so injection through this path sets
    // only the current-plan presenter.
    this.currentPlanInfoBlockMembers =
        AccountCurrentPlanInfoBlock_MembersInjector.create(
            (MembersInjector)MembersInjectors.noOp(), currentPlanPresenter);

    this.vehicleInfoProvider = VehicleInfo_Factory.create((MembersInjector)MembersInjectors.noOp(), dataSource, countryConfigUtil);

    this.preferencesProvider = SupportedMakesRuleFactory.create(dataSource);

    this.sharedPreferenceFacade =
        new Factory<SharedPreferenceFacade>() {
          @Override
          public SharedPreferenceFacade get() {
            SharedPreferenceFacade _sharedPreferenceFacade = builder.pluginComponent.getSharedPreferenceFacade();
            if (_sharedPreferenceFacade == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return _sharedPreferenceFacade;
          }
        };

    // MessengerLauncher built from six inputs, including preferencesProvider and
    // sharedPreferenceFacade; contactPresenter is its only consumer.
    this.sharedPrefsProvider = MessengerLauncherFactory.create(context, preferencesProvider, countryConfigUtil, formatterUtil, resourceUtil, sharedPreferenceFacade);

    this.contactPresenter = AccountHelpPresenter_Factory.create(resourceUtil, sessionProvider, countryConfigUtil, vehicleInfoProvider, router, sharedPrefsProvider);

    // Like the current-plan block, the help, info and no-plan block injectors skip
    // baseBlockMembers.
    this.contactInfoBlockMembers =
        AccountHelpInfoBlock_MembersInjector.create(
            (MembersInjector)MembersInjectors.noOp(), contactPresenter, formatterUtil);

    this.helpPresenter =
        AccountInfoPresenter_Factory.create(router, regionEntitlement, sessionProvider, subscriptionCache);

    this.helpInfoBlockMembers =
        AccountInfoBlock_MembersInjector.create((MembersInjector)MembersInjectors.noOp(), helpPresenter);

    this.noPlanPresenter = AccountNoPlanPresenter_Factory.create(countryConfigUtil, formatterUtil);

    this.noPlanInfoBlockMembers =
        AccountNoPlanInfoBlock_MembersInjector.create(
            (MembersInjector)MembersInjectors.noOp(), noPlanPresenter);

    // Parent-supplied selected vehicle, which vehicleSelector combines with sessionProvider.
    this.selectedVehicle =
        new Factory<OptionalValue<Vehicle>>() {
          @Override
          public OptionalValue<Vehicle> get() {
            OptionalValue<Vehicle> _selectedVehicle = builder.pluginComponent.getSelectedVehicle();
            if (_selectedVehicle == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return _selectedVehicle;
          }
        };

    this.vehicleSelector = CommandsAvailableConditionFactory.create(selectedVehicle, sessionProvider);

    // The plan fragment's presenter depends only on vehicleSelector.
    this.onStarPlanPresenter = AccountOnStarPlanPresenter_Factory.create(vehicleSelector);

    this.onStarPlanMembers =
        AccountOnStarPlanFragment_MembersInjector.create(
            (MembersInjector)MembersInjectors.noOp(), onStarPlanPresenter);

    this.emailEditPresenter = EmailAddressEditData_Factory.create(router, countryConfigUtil);

    this.emailEditMembers =
        EmailAddressEditInfoBlock_MembersInjector.create(
            (MembersInjector)MembersInjectors.noOp(), formatterUtil, emailEditPresenter);

    this.phonePresenter = PhonePresenter_Factory.create(router, eventBus);

    // Receives phonePresenter and the AnalyticsTracker provider held in blockPresenter.
    this.editAccountMembers =
        EditAccountFragment_MembersInjector.create(
            (MembersInjector)MembersInjectors.noOp(), phonePresenter, blockPresenter);

    // Must precede phoneEditPresenter, which takes it as its last argument.
    this.phoneNumberPresenter = ValidationPresenterFactory.create(PhoneNumberFormatterFactory.create(), accountRepository);

    this.phoneEditPresenter = PhoneNumberEditPresenterFactory.create(dataSource, accountRepository, subscriptionCache, PhoneNumberFormatterFactory.create(), resourceUtil, phoneNumberPresenter);

    // Last assignment. After it, every injector used by the inject overloads is non-null.
    this.phoneEditMembers =
        PhoneNumberEditInfoBlockMembersInjector.create(
            (MembersInjector)MembersInjectors.noOp(), phoneEditPresenter);
  }

  /**
   * Runs baseBlockMembers first and then sets billingPresenter; BillingInfoBlock_MembersInjector
   * rejects a null block with a NullPointerException.
   */
  @Override
  public void inject(AccountBillingInfoBlock accountInfoBlock) {
    billingInfoBlockMembers.injectMembers(accountInfoBlock);
  }

  /**
   * Each overload forwards to the one injector built for its type, and the argument's static type
   * chooses the overload.
   */
  @Override
  public void inject(AccountCurrentPlanInfoBlock accountInfoBlock) {
    currentPlanInfoBlockMembers.injectMembers(accountInfoBlock);
  }

  @Override
  public void inject(AccountDetailsInfoBlock accountInfoBlock) {
    planInfoBlockMembers.injectMembers(accountInfoBlock);
  }

  @Override
  public void inject(AccountEmergencyContactInfoBlock accountInfoBlock) {
    emergencyInfoBlockMembers.injectMembers(accountInfoBlock);
  }

  @Override
  public void inject(AccountHelpInfoBlock accountInfoBlock) {
    contactInfoBlockMembers.injectMembers(accountInfoBlock);
  }

  /**
   * AccountInfoBlock goes to helpInfoBlockMembers, while AccountHelpInfoBlock above goes to
   * contactInfoBlockMembers.
   */
  @Override
  public void inject(AccountInfoBlock accountInfoBlock) {
    helpInfoBlockMembers.injectMembers(accountInfoBlock);
  }

  @Override
  public void inject(AccountNoPlanInfoBlock accountInfoBlock) {
    noPlanInfoBlockMembers.injectMembers(accountInfoBlock);
  }

  @Override
  public void inject(EmailAddressEditInfoBlock emailAddressEditInfoBlock) {
    emailEditMembers.injectMembers(emailAddressEditInfoBlock);
  }

  @Override
  public void inject(PhoneNumberEditInfoBlock phoneNumberEditInfoBlock) {
    phoneEditMembers.injectMembers(phoneNumberEditInfoBlock);
  }

  @Override
  public void inject(AccountOnStarPlanFragment accountOnStarPlanFragment) {
    onStarPlanMembers.injectMembers(accountOnStarPlanFragment);
  }

  @Override
  public void inject(AccountFragment accountFragment) {
    accountFragmentMembers.injectMembers(accountFragment);
  }

  @Override
  public void inject(EditAccountFragment editAccountFragment) {
    editAccountMembers.injectMembers(editAccountFragment);
  }

  /**
   * Holds only the parent component. AccountPlugin sets pluginComponent directly through package
   * access before constructing the component.
   */
  public static final class ComponentBuilder {
    VehicleComponent pluginComponent;

    /**
     * Used by newBuilder; the byte argument is ignored.
     */
    ComponentBuilder(byte b) {
      this();
    }

    private ComponentBuilder() {}
  }
}
