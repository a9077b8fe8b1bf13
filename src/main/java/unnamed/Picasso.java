package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's image loader: downloads pictures on a background thread, keeps recent ones in memory
 * and sets them on the main thread, on the view that still asks for that address. One instance
 * serves the whole app.
 */
public final class Picasso implements ImageLoader {
    private static Picasso instance;

    /**
     * When true, each loaded picture's view is marked with where the picture came from: green
     * from memory, red from the network.
     */
    public boolean indicatorsEnabled;

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LruCache<String, Bitmap> memory = new LruCache<>(40);
    private final Map<ImageView, String> requested = new WeakHashMap<>();

    private Picasso() {
    }

    public static synchronized Picasso with(Context context) {
        if (instance == null) {
            instance = new Picasso();
        }
        return instance;
    }

    /**
     * A null or empty address clears the view. A picture that cannot be had leaves it empty.
     */
    @Override
    public void load(final String url, final ImageView target) {
        target.setImageDrawable(null);
        synchronized (requested) {
            requested.put(target, url);
        }
        if (url == null || url.isEmpty()) {
            return;
        }
        Bitmap cached = memory.get(url);
        if (cached != null) {
            show(target, url, cached, Color.GREEN);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(url);
                if (bitmap == null) {
                    return;
                }
                memory.put(url, bitmap);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        show(target, url, bitmap, Color.RED);
                    }
                });
            }
        });
    }

    private Bitmap download(String url) {
        try {
            Response response = client.newCall(new Request.Builder().url(url).build()).execute();
            try {
                return response.isSuccessful() ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
            } finally {
                response.body().close();
            }
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    private void show(ImageView target, String url, Bitmap bitmap, int indicator) {
        synchronized (requested) {
            if (!url.equals(requested.get(target))) {
                return;
            }
        }
        target.setImageBitmap(bitmap);
        if (indicatorsEnabled) {
            target.setBackgroundColor(indicator);
        }
    }
}
