/*
 * Builds a new WifiPassphraseUpdater on each get call from providers for resources, the event bus
 * and the HotspotInfoProvider that supplies the passphrase. The constructor is private and reached
 * through create.
 */
package unnamed;

public final class WifiPassphraseUpdaterFactory implements Factory {
  private final Provider<ResourceUtil> resourcesProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<HotspotInfoProvider> passphraseSourceProvider;

  @Override
  public final Object get() {
    // The updater's view is not set here. It stays null until something assigns it, and
    // updatePassphrase calls it.
    Object result = new WifiPassphraseUpdater(resourcesProvider.get(), eventBusProvider.get(), passphraseSourceProvider.get());
    return result;
  }

  private WifiPassphraseUpdaterFactory(
      Provider<ResourceUtil> resourcesProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<HotspotInfoProvider> passphraseSourceProvider) {
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert passphraseSourceProvider != null;
    this.passphraseSourceProvider = passphraseSourceProvider;
  }

  public static Factory<WifiPassphraseUpdater> create(
      Provider<ResourceUtil> resourcesProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<HotspotInfoProvider> passphraseSourceProvider) {
    return new WifiPassphraseUpdaterFactory(resourcesProvider, eventBusProvider, passphraseSourceProvider);
  }
}
