package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * One query of the given columns of a content uri, with no selection or order.
 */
public final class ContentQuery {
    private final Context context;
    private final Uri uri;
    private final String[] projection;

    public ContentQuery(Context context, Uri uri, String[] projection) {
        this.context = context;
        this.uri = uri;
        this.projection = projection;
    }

    public Cursor query() {
        return ContentQueryCompat.query(context.getContentResolver(), uri, projection, null, null, null, null);
    }
}
