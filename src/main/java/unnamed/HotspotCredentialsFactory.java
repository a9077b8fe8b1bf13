package unnamed;

import rx.functions.Func0;

/**
 * Create a blank object to keep state as the elements traverse.
 */
final class HotspotCredentialsFactory implements Func0 {
    /**
     * Both fields start null, so a credential whose element is absent stays null.
     */
    public Object call() {
        return new CommandRequestMapper.HotspotCredentials();
    }
}
