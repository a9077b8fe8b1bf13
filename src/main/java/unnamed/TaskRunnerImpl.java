package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each task on a pooled background thread. All instances share one pool.
 */
public final class TaskRunnerImpl implements TaskRunner, BackgroundExecutor {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
