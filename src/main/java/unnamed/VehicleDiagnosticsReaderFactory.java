/*
 * Creates VehicleDiagnosticsReader instances for dependency injection. create stores six
 * providers, and each get call draws one value from each and passes them to the reader's
 * constructor. A new reader is built per call while the cache comes from a provider. Whether two
 * readers share cached values therefore depends on whether that provider returns the same
 * UnitSettings instance.
 */
package unnamed;

import com.gm.gemini.model.UnitOfMeasureStringProvider;

public final class VehicleDiagnosticsReaderFactory
  implements Factory
{

  @Override
  public final Object get()
  {
    // The order must match the reader constructor: data source, resources, unit string provider,
    // date-time formatter, unit converter, then unit settings. The last argument becomes the value
    // cache used by getDiagnosticValue.
    return new VehicleDiagnosticsReader(dataProvider.get(), resourcesProvider.get(), unitStringProvider.get(), formatterProvider.get(), unitConverterProvider.get(), valueCacheProvider.get());
  }

  private VehicleDiagnosticsReaderFactory(Provider<DiagnosticsReader> diagnosticsreaderprovider, Provider<ResourceUtil> stringresolverprovider, Provider<UnitOfMeasureStringProvider> unitofmeasurestringproviderprovider, Provider<DateTimeFormatHelper> datetimeformathelperprovider, Provider<UnitConversionUtil> unitconversionutilprovider, Provider<UnitSettings> unitsettingsprovider)
  {
    // These asserts run only when JVM assertions are enabled; with them off, a null provider fails
    // later in get.
    assert diagnosticsreaderprovider != null;
    dataProvider = diagnosticsreaderprovider;
    assert stringresolverprovider != null;
    resourcesProvider = stringresolverprovider;
    assert unitofmeasurestringproviderprovider != null;
    unitStringProvider = unitofmeasurestringproviderprovider;
    assert datetimeformathelperprovider != null;
    formatterProvider = datetimeformathelperprovider;
    assert unitconversionutilprovider != null;
    unitConverterProvider = unitconversionutilprovider;
    assert unitsettingsprovider != null;
    valueCacheProvider = unitsettingsprovider;
  }

  public static Factory<VehicleDiagnosticsReader> create(Provider<DiagnosticsReader> diagnosticsreaderprovider, Provider<ResourceUtil> stringresolverprovider, Provider<UnitOfMeasureStringProvider> unitofmeasurestringproviderprovider, Provider<DateTimeFormatHelper> datetimeformathelperprovider, Provider<UnitConversionUtil> unitconversionutilprovider, Provider<UnitSettings> unitsettingsprovider)
  {
    return new VehicleDiagnosticsReaderFactory(diagnosticsreaderprovider, stringresolverprovider, unitofmeasurestringproviderprovider, datetimeformathelperprovider, unitconversionutilprovider, unitsettingsprovider);
  }

  private final Provider<DiagnosticsReader> dataProvider;
  private final Provider<ResourceUtil> resourcesProvider;
  private final Provider<UnitOfMeasureStringProvider> unitStringProvider;
  private final Provider<DateTimeFormatHelper> formatterProvider;
  private final Provider<UnitConversionUtil> unitConverterProvider;
  private final Provider<UnitSettings> valueCacheProvider;
}
