/*
 * Supplies a fresh LocaleProvider on every get(), built from a LocaleResolver and a
 * VehicleDataService taken from their providers at call time.
 */
package unnamed;

public final class LocaleHelperFactory implements Factory<LocaleProvider> {
	@Override
	public final LocaleProvider get() {
		// A newly constructed object can never be null, so no null guard is needed here.
		LocaleProvider localehelper = new LocaleProvider(settingsStore.get(),
				appComponent.get());

		return localehelper;
	}

	private LocaleHelperFactory(LocaleModule module, Provider<LocaleResolver> settingsStore,
			Provider<VehicleDataService> appComponent) {
		// These assertions guard the arguments only when enabled at runtime.
		assert (module != null);
		this.module = module;
		assert (settingsStore != null);
		this.settingsStore = settingsStore;
		assert (appComponent != null);
		this.appComponent = appComponent;
	}

	public static Factory<LocaleProvider> create(LocaleModule module,
			Provider<LocaleResolver> settingsStore, Provider<VehicleDataService> appComponent) {
		return new LocaleHelperFactory(module, settingsStore, appComponent);
	}

	private final Provider<VehicleDataService> appComponent;
	private final LocaleModule module;
	private final Provider<LocaleResolver> settingsStore;

}
