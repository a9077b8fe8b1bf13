/*
 * Builds the injector for the owner manual section screen, whose only filled member is a path
 * resolver over the stored manual files. Each get of the storage provider makes a new
 * DownloadStorage over a new OwnerManualFileStore, and each resolver get wraps fresh storage, so
 * no two injections share one. The builder's persistence module is read only when a provider's get
 * runs. It must therefore be set before injectInto is called, and a null module fails then rather
 * than at construction.
 */
package unnamed;

import android.support.v4.app.Fragment;

/**
 * Wires a manual section screen: its path resolver over the stored manual files. The other
 * modules the section screen sets are held but not needed for it.
 */
public final class DaggerOwnerManualFragmentInjector_OwnerManualComponent implements SectionFragmentInjector {
    private Provider<DownloadStorage> storageProvider;
    private Provider<ManualPathResolver> pathResolverProvider;
    private MembersInjector<OwnerManualSectionFragment> sectionFragmentInjector;

    @SuppressWarnings("unchecked")
    public DaggerOwnerManualFragmentInjector_OwnerManualComponent(final Builder builder, byte unused) {
        assert builder != null;
        this.storageProvider = new Factory<DownloadStorage>() {
            @Override
            public DownloadStorage get() {
                return new DownloadStorage(new OwnerManualFileStore(builder.oMPersistenceFacadeModule.context));
            }
        };
        this.pathResolverProvider = new Factory<ManualPathResolver>() {
            @Override
            public ManualPathResolver get() {
                return new ManualPathResolver(storageProvider.get());
            }
        };
        // The no-op injector is cast through the raw type to the Fragment type, which is what the
        // SuppressWarnings covers; it fills no superclass fields.
        this.sectionFragmentInjector = SectionFragmentMembersInjector.create(
                (MembersInjector<Fragment>) (MembersInjector) MembersInjectors.NoOpMembersInjector.INSTANCE,
                pathResolverProvider);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectInto(OwnerManualSectionFragment ownerManualSectionFragment) {
        // Each call draws a new resolver from pathResolverProvider.
        sectionFragmentInjector.injectMembers(ownerManualSectionFragment);
    }

    /**
     * The modules are plain fields; the section screen sets them and fills the defaults.
     */
    public static final class Builder {
        OwnerManualPersistenceModule oMPersistenceFacadeModule;
        ContextModule contextModule;
        CoreModule coreModule;
        SharedPreferencesModule sharedPreferenceFacadeModule;
        WebServiceModule webServiceModule;
        OcServiceModule ocServiceApplicationModule;
        VehicleDataSourceModule vehicleDataSourceModule;
        UtilsModule utilsModule;
        BuildConfigModule buildConfigurationModule;
        PluginModule pluginModule;

        private Builder() {
        }
    }
}
