/*
 * Dependency-injection factory for NameDealerLocatePresenter. Each get() asks each of its 17
 * constructor providers for a value, in constructor parameter order, then builds the presenter.
 * The members injector then runs on the new presenter before it is returned, so any fields it sets
 * are absent while the constructor runs. The constructor only stores the providers, with asserts
 * that check non-null only when assertions are enabled. The static create method is the sole
 * public way to obtain an instance. Whether two presenters share collaborators depends entirely on
 * each provider's scope, because the factory caches nothing itself.
 */
package unnamed;

import com.gm.gemini.model.Vehicle;

import java.util.Locale;

public final class NameDealerLocatePresenterFactory implements Factory
{
	/**
	 * Runs after construction to fill the presenter's injected fields.
	 */
	private final MembersInjector<NameDealerLocatePresenter> membersInjector;
	private final Provider<ResourceUtil> resourceUtilProvider;
	private final Provider<LocationSource2> locationSourceProvider;
	private final Provider<DealerLocateArgs> argsProvider;
	private final Provider<EventBus> eventBusProvider;
	private final Provider<PreferredDealerFacade> preferredDealerFacadeProvider;
	private final Provider<IntentLauncher> intentLauncherProvider;
	private final Provider<DeviceInfo> deviceInfoProvider;
	private final Provider<LocaleResolver2> localeResolverProvider;
	private final Provider<OwnerCenterCondition> ownerCenterConditionProvider;
	private final Provider<LocaleProvider> localeProvider;
	private final Provider<OptionalValue<Vehicle>> vehicleProvider;
	private final Provider<SharedPreferenceFacade> sharedPreferenceFacadeProvider;
	private final Provider<PermissionFacade> permissionFacadeProvider;
	private final Provider<RegionEntitlement> regionEntitlementProvider;
	private final Provider<RegionState> regionStateProvider;
	private final Provider<Navigator> navigatorProvider;
	/**
	 * Supplies the locale picker that the name presenter uses for spinner positions. The postal
	 * presenter takes no such argument.
	 */
	private final Provider<ItemPicker<Locale>> itemPickerProvider;

	@Override
	public final Object get() {
		// Providers are called once per get(), in the same order as the constructor's parameters.
		final NameDealerLocatePresenter nameDealerLocatePresenter = new NameDealerLocatePresenter(this.resourceUtilProvider.get(),
				this.locationSourceProvider.get(),
				this.argsProvider.get(),
				this.eventBusProvider.get(),
				this.preferredDealerFacadeProvider.get(),
				this.intentLauncherProvider.get(),
				this.deviceInfoProvider.get(),
				this.localeResolverProvider.get(),
				this.ownerCenterConditionProvider.get(),
				this.localeProvider.get(),
				this.vehicleProvider.get(),
				this.sharedPreferenceFacadeProvider.get(),
				this.permissionFacadeProvider.get(),
				this.regionEntitlementProvider.get(),
				this.regionStateProvider.get(),
				this.navigatorProvider.get(),
				this.itemPickerProvider.get());
		// Field injection has to follow construction, because it needs the finished instance.
		this.membersInjector.injectMembers(nameDealerLocatePresenter);
		return nameDealerLocatePresenter;
	}

	/**
	 * Only stores the providers. Nothing is requested from them until get().
	 */
	private NameDealerLocatePresenterFactory(final MembersInjector<NameDealerLocatePresenter> membersInjector,
	final Provider<ResourceUtil> provider, final Provider<LocationSource2> provider2, final Provider<DealerLocateArgs> provider3,
	final Provider<EventBus> provider4, final Provider<PreferredDealerFacade> provider5, final Provider<IntentLauncher> provider6,
	final Provider<DeviceInfo> provider7, final Provider<LocaleResolver2> provider8, final Provider<OwnerCenterCondition> provider9,
	final Provider<LocaleProvider> provider10, final Provider<OptionalValue<Vehicle>> provider11,
	final Provider<SharedPreferenceFacade> provider12, final Provider<PermissionFacade> provider13,
	final Provider<RegionEntitlement> provider14, final Provider<RegionState> provider15,
	final Provider<Navigator> provider16, final Provider<ItemPicker<Locale>> provider17)
	{
		assert membersInjector != null;
		this.membersInjector = membersInjector;
		assert provider != null;
		this.resourceUtilProvider = provider;
		assert provider2 != null;
		this.locationSourceProvider = provider2;
		assert provider3 != null;
		this.argsProvider = provider3;
		assert provider4 != null;
		this.eventBusProvider = provider4;
		assert provider5 != null;
		this.preferredDealerFacadeProvider = provider5;
		assert provider6 != null;
		this.intentLauncherProvider = provider6;
		assert provider7 != null;
		this.deviceInfoProvider = provider7;
		assert provider8 != null;
		this.localeResolverProvider = provider8;
		assert provider9 != null;
		this.ownerCenterConditionProvider = provider9;
		assert provider10 != null;
		this.localeProvider = provider10;
		assert provider11 != null;
		this.vehicleProvider = provider11;
		assert provider12 != null;
		this.sharedPreferenceFacadeProvider = provider12;
		assert provider13 != null;
		this.permissionFacadeProvider = provider13;
		assert provider14 != null;
		this.regionEntitlementProvider = provider14;
		assert provider15 != null;
		this.regionStateProvider = provider15;
		assert provider16 != null;
		this.navigatorProvider = provider16;
		assert provider17 != null;
		this.itemPickerProvider = provider17;
	}

	/**
	 * Returns the factory typed as Factory<NameDealerLocatePresenter>. Arguments must follow the
	 * same parameter order as the constructor.
	 */
	public static Factory<NameDealerLocatePresenter> create(
	final MembersInjector<NameDealerLocatePresenter> membersInjector, final Provider<ResourceUtil> provider,
	final Provider<LocationSource2> provider2, final Provider<DealerLocateArgs> provider3, final Provider<EventBus> provider4,
	final Provider<PreferredDealerFacade> provider5, final Provider<IntentLauncher> provider6, final Provider<DeviceInfo> provider7,
	final Provider<LocaleResolver2> provider8, final Provider<OwnerCenterCondition> provider9, final Provider<LocaleProvider> provider10,
	final Provider<OptionalValue<Vehicle>> provider11, final Provider<SharedPreferenceFacade> provider12,
	final Provider<PermissionFacade> provider13, final Provider<RegionEntitlement> provider14,
	final Provider<RegionState> provider15, final Provider<Navigator> provider16, final Provider<ItemPicker<Locale>> provider17)
	{
		return new NameDealerLocatePresenterFactory(membersInjector, provider, provider2, provider3, provider4, provider5,
				provider6, provider7, provider8, provider9, provider10, provider11, provider12,
				provider13, provider14, provider15,
				provider16, provider17);
	}
}
