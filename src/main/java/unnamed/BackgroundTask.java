/*
 * Runs AuthManager.reauthenticate off the main thread as an AsyncTask, ignoring its arguments and
 * returning null when done.
 */
package unnamed;

import android.os.AsyncTask;

final class BackgroundTask extends AsyncTask {
    private final AuthManager job;

    @Override
    protected final Object doInBackground(final Object[] array) {
        this.job.reauthenticate();
        return null;
    }

    BackgroundTask(final AuthManager job) {
        this.job = job;
    }
}
