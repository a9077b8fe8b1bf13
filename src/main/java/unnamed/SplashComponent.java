/*
 * Injects BaseSplashActivity through a chain of providers wired in initialize. The chain is a view
 * callback from the RegionCountryModule, a data source and a region-country config util read from
 * the AppGraph, a presenter factory built from those three, and a members injector that sets the
 * presenter. Both Builder fields must be set before construction. The AppGraph is read only when a
 * presenter is created.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.gm.gemini.BaseSplashActivity;
import com.gm.gemini.plugin_common_resources.util.RegionCountryConfigUtil;

public final class SplashComponent implements BaseSplashActivity.Injector {
  private Provider<RegionCountryPresenter.RegionCountryView> presenterBuilderProvider;

  private Provider<VehicleDataService> dataSourceProvider;

  private Provider<RegionCountryConfigUtil> regionUtilProvider;

  private Provider<RegionCountryPresenter> presenterProvider;

  private MembersInjector<BaseSplashActivity> membersInjector;

  public SplashComponent(Builder builder, byte ignored) {
    this(builder);
  }

  private SplashComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder((byte) 0);
  }

  private void initialize(final Builder builder) {

    this.presenterBuilderProvider =
        RegionCountryModule_ProvideCallbackFactory.create(builder.appModule);

    // The anonymous factories capture the builder, not the AppGraph, so builder.sessionModule is
    // read on each get; a null sessionModule fails there with a NullPointerException.
    this.dataSourceProvider =
        new Factory<VehicleDataService>() {
          @Override
          public VehicleDataService get() {
            VehicleDataService provided = builder.sessionModule.getDataSource();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.regionUtilProvider =
        new Factory<RegionCountryConfigUtil>() {
          @Override
          public RegionCountryConfigUtil get() {
            RegionCountryConfigUtil provided = builder.sessionModule.getRegionCountryConfigUtil();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.presenterProvider =
        RegionCountryPresenter_Factory.create(
            this.presenterBuilderProvider, this.dataSourceProvider, this.regionUtilProvider);

    this.membersInjector =
        SplashActivityMembersInjector.create(
            (MembersInjector<FragmentActivity>) (MembersInjector) ModuleProvider.NullInjector.INSTANCE,
            this.presenterProvider);
  }

  @Override
  public final void inject(BaseSplashActivity activity) {
    // Each call runs the chain above to obtain a presenter and assigns it to the activity.
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public RegionCountryModule appModule;

    public AppGraph sessionModule;

    Builder(byte ignored) {
      this();
    }

    private Builder() {}
  }
}
