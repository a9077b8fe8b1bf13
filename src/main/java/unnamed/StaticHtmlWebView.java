/*
 * Concrete HtmlWebView built only from a Context, with no attribute set and no style.
 */
package unnamed;

import android.content.Context;

public final class StaticHtmlWebView extends HtmlWebView
{

    public StaticHtmlWebView(Context context)
    {
        super(context);
    }
}
