/*
 * Wires a members injector for QuickViewHost from the VehicleComponent and QuickViewModule held by
 * a Builder. The constructor builds the injector graph once. Each dependency is an anonymous
 * Factory that asks builder.component for its object on every get. The router and context
 * factories pass through RouterModule and ContextModule together with the module. inject then runs
 * that prebuilt injector on a host.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.gm.gemini.model.Vehicle;

/**
 * Injector for {@link QuickViewHost}.
 */
public final class QuickViewInjector implements Injector<QuickViewHost> {
  private MembersInjector<QuickViewHost> quickViewHostInjector;

  /**
   * The byte parameter is unused; it only gives this package-visible constructor a signature
   * distinct from the private one.
   */
  QuickViewInjector(Builder builder, byte unused) {
    this(builder);
  }

  private QuickViewInjector(final Builder builder) {
    assert builder != null;
    // builder.module is read right here at construction, while builder.component is read lazily
    // inside each factory's get. The module must therefore be set before construction, and the
    // component before the factories are called.
    this.quickViewHostInjector =
        InjectorFactory.create(
            (MembersInjector<DashboardCardBase>) (MembersInjector) Injectors.NoOpInjector.INSTANCE,
            new Factory<QuickViewController>() {
              @Override
              public QuickViewController get() {
                QuickViewController quickViewController =
                    builder.component.getQuickViewController();
                // Each factory turns a null from the component into a NullPointerException when
                // get is called, not when this injector is built.
                if (quickViewController == null) {
                  throw new NullPointerException(
                      "Cannot return null from a non-@Nullable component method");
                }
                return quickViewController;
              }
            },
            new Factory<LayoutInflater>() {
              @Override
              public LayoutInflater get() {
                LayoutInflater layoutInflater = builder.component.getLayoutInflater();
                if (layoutInflater == null) {
                  throw new NullPointerException(
                      "Cannot return null from a non-@Nullable component method");
                }
                return layoutInflater;
              }
            },
            InjectedVehicleServiceFactory.create(
                (MembersInjector<InjectedVehicleService>) (MembersInjector) Injectors.NoOpInjector.INSTANCE,
                new Factory<OptionalValue<Vehicle>>() {
                  @Override
                  public OptionalValue<Vehicle> get() {
                    // The factory returns the component's OptionalValue wrapper as is; only the
                    // wrapper must be non-null, not the vehicle inside it.
                    OptionalValue<Vehicle> selectedVehicle = builder.component.getSelectedVehicle();
                    if (selectedVehicle == null) {
                      throw new NullPointerException(
                          "Cannot return null from a non-@Nullable component method");
                    }
                    return selectedVehicle;
                  }
                }),
            new Factory<ResourceUtil>() {
              @Override
              public ResourceUtil get() {
                ResourceUtil resourceUtil = builder.component.getResourceUtil();
                if (resourceUtil == null) {
                  throw new NullPointerException(
                      "Cannot return null from a non-@Nullable component method");
                }
                return resourceUtil;
              }
            },
            new Factory<EventBus>() {
              @Override
              public EventBus get() {
                EventBus eventBus = builder.component.getEventBus();
                if (eventBus == null) {
                  throw new NullPointerException(
                      "Cannot return null from a non-@Nullable component method");
                }
                return eventBus;
              }
            },
            RouterModule.create(
                builder.module,
                new Factory<Navigator>() {
                  @Override
                  public Navigator get() {
                    Navigator router = builder.component.getRouter();
                    if (router == null) {
                      throw new NullPointerException(
                          "Cannot return null from a non-@Nullable component method");
                    }
                    return router;
                  }
                },
                ContextModule.create(
                    builder.module,
                    new Factory<Context>() {
                      @Override
                      public Context get() {
                        // This context factory feeds ContextModule, and that result goes with the
                        // router factory and the module into RouterModule.
                        Context context = builder.component.getContext();
                        if (context == null) {
                          throw new NullPointerException(
                              "Cannot return null from a non-@Nullable component method");
                        }
                        return context;
                      }
                    })));
  }

  /**
   * Returns a Builder with module and component both unset; they are assigned directly by code in
   * this package.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Delegates to the injector built once in the constructor.
   */
  @Override
  public void inject(QuickViewHost instance) {
    quickViewHostInjector.injectMembers(instance);
  }

  /**
   * A builder for {@link QuickViewInjector}.
   */
  public static final class Builder {
    /**
     * Package-private and assigned directly; the builder has no setters and no validation.
     */
    QuickViewModule module;
    VehicleComponent component;

    private Builder() {}
  }
}
