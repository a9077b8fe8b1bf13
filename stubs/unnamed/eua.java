package unnamed;

import android.os.RemoteException;

/**
 * Stands in for the maps library's RuntimeRemoteException (not served here), under its shrunk
 * name: a RemoteException of the map service, unchecked.
 */
public final class eua extends RuntimeException {
    public eua(RemoteException cause) {
        super(cause);
    }
}
