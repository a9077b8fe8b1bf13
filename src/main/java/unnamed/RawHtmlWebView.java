package unnamed;

import android.content.Context;

import java.io.InputStream;

/**
 * HTML web view that loads its content from a raw resource.
 */
public final class RawHtmlWebView extends HtmlWebView {
    public RawHtmlWebView(Context context) {
        super(context);
    }

    /**
     * Loads HTML from a raw resource file.
     *
     * @param rawResId id of the raw resource
     */
    public final void setRawRes(int rawResId) {
        // Throws Resources.NotFoundException for an unknown id; the stream is not closed here and
        // is passed as-is to loadStream.
        InputStream htmlStream = getResources().openRawResource(rawResId);
        loadStream(htmlStream);
    }
}
