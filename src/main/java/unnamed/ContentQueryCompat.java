package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;

/**
 * Runs ContentResolver queries with optional cancellation. The implementation is chosen once by
 * API level when the class loads.
 */
public final class ContentQueryCompat {
    private static QueryDelegate impl;

    public static Cursor query(ContentResolver contentResolver,
                               Uri uri,
                               String[] projection,
                               String selection,
                               String[] selectionArgs,
                               String sortOrder,
                               CancellationToken cancellationToken) {
        return impl.query(contentResolver, uri, projection, selection, selectionArgs, sortOrder, cancellationToken);
    }

    interface QueryDelegate {
        Cursor query(ContentResolver contentResolver, Uri uri, String[] projection, String selection,
                     String[] selectionArgs, String sortOrder, CancellationToken cancellationToken);
    }

    static class BaseQueryDelegate implements QueryDelegate {
        @Override
        public Cursor query(ContentResolver contentResolver, Uri uri, String[] projection, String selection,
                            String[] selectionArgs, String sortOrder, CancellationToken cancellationToken) {
            // Before API 16 the query cannot be interrupted, so cancellation is checked only once,
            // before it starts.
            if (cancellationToken != null && cancellationToken.isCanceled()) {
                throw new CanceledException();
            }
            return contentResolver.query(uri, projection, selection, selectionArgs, sortOrder);
        }
    }

    static final class ApiLevel16QueryDelegate extends BaseQueryDelegate {
        @Override
        public final Cursor query(ContentResolver contentResolver, Uri uri, String[] projection, String selection,
                                  String[] selectionArgs, String sortOrder, CancellationToken cancellationToken) {
            try {
                // A null token passes a null signal, so the query then cannot be cancelled.
                CancellationSignal signal = (CancellationSignal) ((cancellationToken != null) ? cancellationToken.getCancellationSignal() : null);
                return contentResolver.query(uri, projection, selection, selectionArgs, sortOrder, signal);
            } catch (Exception e) {
                // OperationCanceledException becomes CanceledException, so callers see the same
                // type on every API level. Other exceptions pass through unchanged.
                if (e instanceof OperationCanceledException) {
                    throw new CanceledException();
                }
                throw e;
            }
        }
    }

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            impl = new ApiLevel16QueryDelegate();
        } else {
            impl = new BaseQueryDelegate();
        }
    }
}
