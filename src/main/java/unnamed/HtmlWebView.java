/*
 * WebView base class that loads HTML from an InputStream with a shared stylesheet added.
 * loadStream() reads the whole stream as UTF-8 with readStream() and inserts a stylesheet link
 * with injectStylesheet(). It keeps the result in content and loads it against the asset folder,
 * so the relative stylesheet path resolves there.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.activeandroid.util.IOUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public abstract class HtmlWebView extends WebView
{

    public String content;

    public HtmlWebView(Context context)
    {
        this(context, null);
    }

    public HtmlWebView(Context context, AttributeSet attributeset)
    {
        this(context, attributeset, 0);
    }

    public HtmlWebView(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
    }

    /**
     * A null stream leaves both content and the page unchanged.
     */
    protected final void loadStream(InputStream inputstream)
    {
        if (inputstream != null)
        {
            content = injectStylesheet(readStream(inputstream));
            loadDataWithBaseURL("file:///android_asset/", content, "text/html", "UTF-8", null);
        }
    }

    /**
     * String.replace swaps every "</head>", and a page without one gets no stylesheet. Example:
     * <head></head> becomes <head><link ... href="gemini_styles.css"></head>.
     */
    public static String injectStylesheet(String s)
    {
        return s.replace("</head>", "<link rel=\"stylesheet\" type=\"text/css\" href=\"gemini_styles.css\"></head>");
    }

    /**
     * Reads line by line and appends '\n' after each line, so "a\r\nb" comes back as "a\nb\n". On
     * any IOException, even one partway through, the partial text is discarded and "" is returned.
     */
    public static String readStream(InputStream inputstream)
    {
        String s = "";
        BufferedReader bufferedreader = null;
        try
        {
            StringBuilder stringbuilder = new StringBuilder();
            bufferedreader = new BufferedReader(new InputStreamReader(inputstream, "UTF-8"));
            String line;
            while ((line = bufferedreader.readLine()) != null)
            {
                stringbuilder.append(line).append('\n');
            }
            s = stringbuilder.toString();
        }
        catch (IOException e)
        {
            // a read failure yields an empty string
        }
        finally
        {
            // Runs on success and failure alike.
            IOUtils.closeQuietly(bufferedreader);
        }
        return s;
    }

    /**
     * Null until loadStream() has been given a non-null stream.
     */
    public String getContent()
    {
        return content;
    }
}
