package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Shows the text of a raw resource (plain text or HTML) as a page.
 */
public final class RawResView extends WebView {

    public RawResView(Context context) {
        super(context);
    }

    public final void setRawRes(int rawResId) {
        InputStream in = getResources().openRawResource(rawResId);
        try {
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
            String text = scanner.hasNext() ? scanner.next() : "";
            loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // the text is already read
            }
        }
    }
}
