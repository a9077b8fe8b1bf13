package unnamed;

import android.widget.ImageView;

/**
 * Loads a picture from a web address into an image view.
 */
public interface ImageLoader {
    void load(String url, ImageView target);
}
