package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.content.ContentResolverCompat;

/**
 * One query of the given columns of a content uri, with no selection or order (through the
 * support library's ContentResolverCompat, which ContentQueryCompat copies).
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
        return ContentResolverCompat.query(context.getContentResolver(), uri, projection, null, null, null, null);
    }
}
