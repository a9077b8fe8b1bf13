package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the callback-style remote calls off the caller's thread and hands a failure answer to the
 * callback's onFailure and an error to its onError.
 */
public final class ServiceRequestExecutor {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private ServiceRequestExecutor() {
    }

    /**
     * One remote call; it reports its own result to its callback.
     */
    public interface ServiceRequest {
        void run() throws ServiceFailureException, ServiceErrorException;
    }

    public static void submitServiceRequest(final ServiceRequest request, final ServiceErrorCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    request.run();
                } catch (ServiceFailureException e) {
                    callback.onFailure(e.getResponse());
                } catch (ServiceErrorException e) {
                    callback.onError(e.getResponse());
                }
            }
        });
    }
}
