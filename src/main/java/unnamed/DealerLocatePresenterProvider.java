/*
 * Chooses which DealerLocatePresenter subclass to supply based on the ServiceRegion: Korea gets
 * the postal presenter, North America the city presenter and Europe the name presenter. Any other
 * region throws RuntimeException. The region is read from its provider on every get, and the
 * presenter comes from the matching provider. create is the only way to build an instance.
 */
package unnamed;

import com.gm.gmoc.dealer.ServiceRegion;

public final class DealerLocatePresenterProvider implements Factory {
    private final DealerLocateModule module;
    private final Provider<NameDealerLocatePresenter> nameProvider;
    private final Provider<CityDealerLocatePresenter> cityProvider;
    private final Provider<PostalDealerLocatePresenter> postalProvider;
    private final Provider<ServiceRegion> regionProvider;

    @Override
    public final Object get() {
        final Provider<NameDealerLocatePresenter> nameProvider = this.nameProvider;
        final Provider<CityDealerLocatePresenter> cityProvider = this.cityProvider;
        final Provider<PostalDealerLocatePresenter> postalProvider = this.postalProvider;
        final ServiceRegion region = this.regionProvider.get();
        final DealerLocatePresenter presenter;
        // Korea is checked first, so a region that reports both Korea and North America gets the
        // postal presenter.
        if (region.isKorea()) {
            presenter = postalProvider.get();
        }
        else if (region.isNorthAmerica()) {
            presenter = cityProvider.get();
        }
        else {
            if (!region.isEurope()) {
                throw new RuntimeException("Unsupported region");
            }
            presenter = nameProvider.get();
        }
        // A null from the chosen provider is turned into a NullPointerException here rather than
        // handed to callers.
        if (presenter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return presenter;
    }

    /**
     * The asserts run only when assertions are enabled; otherwise a null provider fails later
     * inside get.
     */
    private DealerLocatePresenterProvider(final DealerLocateModule module, final Provider<NameDealerLocatePresenter> nameProvider, final Provider<CityDealerLocatePresenter> cityProvider, final Provider<PostalDealerLocatePresenter> postalProvider, final Provider<ServiceRegion> regionProvider) {
        assert module != null;
        this.module = module;
        assert nameProvider != null;
        this.nameProvider = nameProvider;
        assert cityProvider != null;
        this.cityProvider = cityProvider;
        assert postalProvider != null;
        this.postalProvider = postalProvider;
        assert regionProvider != null;
        this.regionProvider = regionProvider;
    }

    /**
     * Stores the providers without calling them; nothing is resolved until get.
     */
    public static Factory<DealerLocatePresenter> create(final DealerLocateModule module, final Provider<NameDealerLocatePresenter> nameProvider, final Provider<CityDealerLocatePresenter> cityProvider, final Provider<PostalDealerLocatePresenter> postalProvider, final Provider<ServiceRegion> regionProvider) {
        return new DealerLocatePresenterProvider(module, nameProvider, cityProvider, postalProvider, regionProvider);
    }
}
