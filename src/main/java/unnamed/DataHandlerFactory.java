package unnamed;

/**
 * Creates a new DataHandler on each get() from one AccountRepository and one EventBus. These are
 * pulled fresh from their providers on every call.
 */
public final class DataHandlerFactory implements Factory<DataHandler> {
  private final AppModule6 module;

  private final Provider<AccountRepository> dataSourceProvider;

  private final Provider<EventBus> eventBusProvider;

  @Override
  public DataHandler get() {
    return new DataHandler(dataSourceProvider.get(), eventBusProvider.get());
  }

  /**
   * A null provider gets past here when assertions are disabled and fails on the first get().
   */
  private DataHandlerFactory(AppModule6 module,
      Provider<AccountRepository> dataSourceProvider,
      Provider<EventBus> eventBusProvider) {
    assert module != null;
    this.module = module;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static Factory<DataHandler> create(AppModule6 module,
      Provider<AccountRepository> dataSourceProvider,
      Provider<EventBus> eventBusProvider) {
    return new DataHandlerFactory(module, dataSourceProvider, eventBusProvider);
  }
}
