package unnamed;

import android.os.RemoteException;

/**
 * Stands in for the maps library's UiSettings (not served here), under its shrunk name; its
 * delegate a keeps whether the map may be scrolled by gestures (d).
 */
public final class esh {
    public final Delegate a = new Delegate();

    public static final class Delegate {
        private boolean scrollGesturesEnabled = true;

        public void d(boolean enabled) throws RemoteException {
            this.scrollGesturesEnabled = enabled;
        }
    }
}
