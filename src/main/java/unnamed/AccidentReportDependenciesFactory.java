/*
 * Builds a new AccidentReportDependencies on each get call, asking both providers for a value at
 * that moment. Instances come only from the static create method.
 */
package unnamed;

public final class AccidentReportDependenciesFactory implements Factory<AccidentReportDependencies> {
  private final Provider<ReportStore> reportStore;
  private final Provider<PhotoFileManager> fileManager;

  public AccidentReportDependencies get() {
    return new AccidentReportDependencies(reportStore.get(), fileManager.get());
  }

  public static Factory<AccidentReportDependencies> create(Provider<ReportStore> reportStore, Provider<PhotoFileManager> fileManager) {
    return new AccidentReportDependenciesFactory(reportStore, fileManager);
  }

  private AccidentReportDependenciesFactory(Provider<ReportStore> reportStore, Provider<PhotoFileManager> fileManager) {
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // provider fails later, inside get.
    assert reportStore != null;
    this.reportStore = reportStore;
    assert fileManager != null;
    this.fileManager = fileManager;
  }
}
