/*
 * Supplies ChargingStatusHelper instances for dependency injection. create wraps six providers,
 * and each get call pulls one value from every provider and passes them to the helper's
 * constructor. Nothing is cached here, so whether instances are shared depends only on what the
 * providers return.
 */
package unnamed;

import android.content.Context;

public final class ChargingStatusHelperFactory
  implements Factory
{

  @Override
  public final Object get()
  {
    // The argument order must match the helper constructor: charge status, diagnostics reader,
    // resources, EV status reader, context, then request checker.
    return new ChargingStatusHelper(vehicleChargeStatusProvider.get(), readerProvider.get(), resourcesProvider.get(), evStatusProvider.get(), contextProvider.get(), commandSenderProvider.get());
  }

  private ChargingStatusHelperFactory(Provider<VehicleChargeStatus> provider, Provider<VehicleDiagnosticsReader> provider1, Provider<ResourceUtil> provider2, Provider<EvStatusReader> provider3, Provider<Context> provider4, Provider<VehicleRequestChecker> provider5)
  {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider shows
    // up later as a NullPointerException in get.
    assert provider != null;
    vehicleChargeStatusProvider = provider;
    assert provider1 != null;
    readerProvider = provider1;
    assert provider2 != null;
    resourcesProvider = provider2;
    assert provider3 != null;
    evStatusProvider = provider3;
    assert provider4 != null;
    contextProvider = provider4;
    assert provider5 != null;
    commandSenderProvider = provider5;
  }

  public static Factory<ChargingStatusHelper> create(Provider<VehicleChargeStatus> provider, Provider<VehicleDiagnosticsReader> provider1, Provider<ResourceUtil> provider2, Provider<EvStatusReader> provider3, Provider<Context> provider4, Provider<VehicleRequestChecker> provider5)
  {
    return new ChargingStatusHelperFactory(provider, provider1, provider2, provider3, provider4, provider5);
  }

  private final Provider<VehicleChargeStatus> vehicleChargeStatusProvider;
  private final Provider<VehicleDiagnosticsReader> readerProvider;
  private final Provider<ResourceUtil> resourcesProvider;
  private final Provider<EvStatusReader> evStatusProvider;
  private final Provider<Context> contextProvider;
  private final Provider<VehicleRequestChecker> commandSenderProvider;
}
