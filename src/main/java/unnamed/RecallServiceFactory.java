/*
 * Creates a RecallDataSource backed by an API client pointed at the recall module's configured
 * base URL; each get() builds a new client and service.
 */
package unnamed;

import com.gm.gmoc.recall.GmeRecallService;

public final class RecallServiceFactory implements Factory<RecallDataSource> {
  private final RecallModule recallModule;

  private RecallServiceFactory(RecallModule recallModule) {
    // Assert only; with assertions off, a null module fails on the first get().
    assert recallModule != null;
    this.recallModule = recallModule;
  }

  @Override
  public RecallDataSource get() {
    GmeRecallService service = ApiClientFactory.builder().setEndpoint(recallModule.config.getBaseUrl()).build()
        .create(GmeRecallService.class);
    return new RecallDataSource(service);
  }

  public static Factory<RecallDataSource> create(RecallModule recallModule) {
    return new RecallServiceFactory(recallModule);
  }
}
