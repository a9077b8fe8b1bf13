/*
 * Supplies a BackgroundExecutor by creating a new TaskRunnerImpl on each get(), with no providers
 * to consult.
 */
package unnamed;

public final class BackgroundExecutorFactory implements Factory<BackgroundExecutor> {
  private final AppModule6 module;

  @Override
  public BackgroundExecutor get() {
    return new TaskRunnerImpl();
  }

  private BackgroundExecutorFactory(AppModule6 module) {
    assert module != null;
    this.module = module;
  }

  public static Factory<BackgroundExecutor> create(AppModule6 module) {
    return new BackgroundExecutorFactory(module);
  }
}
