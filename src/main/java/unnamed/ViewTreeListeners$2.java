package unnamed;

import android.view.ViewTreeObserver;

/**
 * Runs its task on every global layout of the view tree it is added to.
 */
final class ViewTreeListeners$2 implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Runnable task;

    ViewTreeListeners$2(Runnable task) {
        this.task = task;
    }

    @Override
    public void onGlobalLayout() {
        task.run();
    }
}
