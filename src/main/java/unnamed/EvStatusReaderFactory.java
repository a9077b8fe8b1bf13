/*
 * Creates EvStatusReader instances for dependency injection, taking a classifier and a diagnostics
 * reader from two providers on each get call.
 */
package unnamed;

public final class EvStatusReaderFactory
  implements Factory
{

  @Override
  public final Object get()
  {
    return new EvStatusReader(diagnosticsProvider.get(), readerProvider.get());
  }

  private EvStatusReaderFactory(Provider<BatteryLevelClassifier> provider, Provider<VehicleDiagnosticsReader> provider1)
  {
    // These asserts run only with JVM assertions enabled; with them off, a null provider fails
    // later inside get.
    assert provider != null;
    diagnosticsProvider = provider;
    assert provider1 != null;
    readerProvider = provider1;
  }

  public static Factory<EvStatusReader> create(Provider<BatteryLevelClassifier> provider, Provider<VehicleDiagnosticsReader> provider1)
  {
    return new EvStatusReaderFactory(provider, provider1);
  }

  private final Provider<BatteryLevelClassifier> diagnosticsProvider;
  private final Provider<VehicleDiagnosticsReader> readerProvider;
}
