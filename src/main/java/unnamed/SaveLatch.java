package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * Counts the answers a save waits for before the screen closes. Each save sets a new latch.
 */
public final class SaveLatch {
    CountDownLatch countDownLatch;

    /**
     * One expected answer arrived; does nothing before the first save.
     */
    final void countDown() {
        if (countDownLatch != null) {
            countDownLatch.countDown();
        }
    }
}
