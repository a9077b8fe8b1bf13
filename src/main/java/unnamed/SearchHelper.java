package unnamed;

import android.os.AsyncTask;

import com.gm.plugin.nav.fenvovel.FenvovelContentProvider;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Fetches the suggestions for typed text off the main thread: a {@link SuggestionTask} asks the
 * callback to search (under the search session's id) and waits until the suggestions are shown,
 * then has the callback put the typed text back.
 */
public final class SearchHelper {
    /** How long a task waits for the suggestions. */
    private static final long SUGGESTION_TIMEOUT_SECONDS = 10;

    /** The screen; set by its presenter. */
    SuggestionCallback callback;
    /** Counted down when the suggestions of the running task have been handled. */
    CountDownLatch latch = new CountDownLatch(0);
    final FenvovelContentProvider store;
    private final SessionIdProvider sessionIdProvider;

    public SearchHelper(FenvovelContentProvider store, SessionIdProvider sessionIdProvider) {
        this.store = store;
        this.sessionIdProvider = sessionIdProvider;
    }

    /**
     * Fetches and shows the suggestions for the text given to execute.
     */
    final class SuggestionTask extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            latch = new CountDownLatch(1);
        }

        @Override
        protected Boolean doInBackground(String... queries) {
            final CountDownLatch running = latch;
            // The answer comes back on the main thread, where it is shown and the latch counted down.
            callback.search(queries[0], sessionIdProvider.getSessionId());
            try {
                return running.await(SUGGESTION_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean shown) {
            if (shown) {
                callback.restoreQuery();
            }
        }
    }
}
