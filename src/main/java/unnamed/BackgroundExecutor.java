/*
 * Runs a task; AuthManagerImpl submits each of its network requests here.
 */
package unnamed;

public interface BackgroundExecutor {
    void execute(Runnable runnable);
}
