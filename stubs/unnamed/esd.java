package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Locale;

/**
 * Stands in for the maps library's map (GoogleMap; Play services maps is not served here) under
 * its shrunk name. It draws no map: its view lists the markers, one row each showing the marker's
 * title (or its position when it has none) beside its icon, or in the colour of a default marker;
 * a tapped row counts as a tapped marker. The accident report calls it by the shrunk names (a()
 * clear, a(MarkerOptions) addMarker, b() getUiSettings, a(b) setOnMapLoadedCallback, and on the
 * delegate a: a(position) moveCamera, a(snapshot, bitmap) snapshot); the dealer map by the full
 * names.
 */
public final class esd {
    public final Delegate a = new Delegate();
    private final LinearLayout view;
    private final esh uiSettings = new esh();
    private OnMarkerClickListener markerClickListener;

    esd(LinearLayout view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        TextView row = new TextView(view.getContext());
        final Marker marker = new Marker(options, row);
        row.setText(options.c != null ? options.c
                : String.format(Locale.US, "%.5f, %.5f", options.b.latitude, options.b.longitude));
        if (options.e != null && options.e.resourceId != 0) {
            row.setCompoundDrawablesWithIntrinsicBounds(options.e.resourceId, 0, 0, 0);
        } else if (options.e != null) {
            row.setTextColor(Color.HSVToColor(new float[] {options.e.hue, 1f, 1f}));
        }
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (markerClickListener != null) {
                    markerClickListener.onMarkerClick(marker);
                }
            }
        });
        view.addView(row);
        return marker;
    }

    public Marker a(MarkerOptions options) {
        return addMarker(options);
    }

    public void clear() {
        view.removeAllViews();
    }

    public void a() {
        clear();
    }

    public void moveCamera(esb update) {
        try {
            a.a(update.a);
        } catch (RemoteException e) {
            throw new eua(e);
        }
    }

    public esh b() {
        return uiSettings;
    }

    /**
     * Where the camera looks now; a new map looks at 0, 0.
     */
    public CameraPosition getCameraPosition() {
        return a.camera;
    }

    /**
     * The list is ready as soon as it is shown, so the callback runs on the next turn of the main
     * thread.
     */
    public void a(final b callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.a();
            }
        });
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    /**
     * A picture of the map's view as it is now.
     */
    Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * OnMapLoadedCallback.
     */
    public interface b {
        void a();
    }

    /**
     * SnapshotReadyCallback.
     */
    public interface d {
        void a(Bitmap bitmap);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /**
     * The map's delegate: keeps where the camera looks and takes snapshots.
     */
    public static final class Delegate {
        private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0f);

        /**
         * moveCamera.
         */
        public void a(CameraPosition position) throws RemoteException {
            this.camera = position;
        }

        /**
         * snapshot: hands the given bitmap, or a picture of the map when none is given, to the
         * callback.
         */
        public void a(esd$1 callback, Bitmap bitmap) throws RemoteException {
            callback.a(bitmap);
        }
    }
}
