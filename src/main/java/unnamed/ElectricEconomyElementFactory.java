/*
 * Builds ElectricEconomyElement instances for dependency injection. get constructs one from the
 * reader and resources providers, then hands it to the members injector before returning it. Any
 * injected fields are therefore filled only after the constructor has run.
 */
package unnamed;

public final class ElectricEconomyElementFactory
  implements Factory
{

  @Override
  public final Object get()
  {
    ElectricEconomyElement electriceconomyelement = new ElectricEconomyElement(readerProvider.get(), resourcesProvider.get());
    // Injection must follow construction, so fields set here are not available inside the
    // constructor.
    membersInjector.injectMembers(electriceconomyelement);
    return electriceconomyelement;
  }

  private ElectricEconomyElementFactory(MembersInjector<ElectricEconomyElement> membersinjector, Provider<VehicleDiagnosticsReader> provider, Provider<ResourceUtil> provider1)
  {
    assert membersinjector != null;
    membersInjector = membersinjector;
    assert provider != null;
    readerProvider = provider;
    assert provider1 != null;
    resourcesProvider = provider1;
  }

  public static Factory<ElectricEconomyElement> create(MembersInjector<ElectricEconomyElement> membersinjector, Provider<VehicleDiagnosticsReader> provider, Provider<ResourceUtil> provider1)
  {
    return new ElectricEconomyElementFactory(membersinjector, provider, provider1);
  }

  private final MembersInjector<ElectricEconomyElement> membersInjector;
  private final Provider<VehicleDiagnosticsReader> readerProvider;
  private final Provider<ResourceUtil> resourcesProvider;
}
