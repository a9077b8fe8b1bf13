/*
 * Stores model variants JSON in the app's private files directory under one fixed name. It exposes
 * that file through the ConnectionStreams read, write and existence checks.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ModelVariantsFileStore implements ConnectionStreams {
    private final Context context;

    public ModelVariantsFileStore(final Context context) {
        this.context = context;
    }

    @Override
    public final InputStream getInputStream() {
        try {
            return context.openFileInput("model_variants.json");
        } catch (final FileNotFoundException fileNotFoundException) {
            // A missing file becomes an unchecked IllegalStateException, so callers should check
            // isConnected before reading.
            throw new IllegalStateException("Cannot open file for reading model variants", fileNotFoundException);
        }
    }

    @Override
    public final OutputStream getOutputStream() {
        try {
            // MODE_PRIVATE truncates any existing file, so each write replaces the stored variants
            // completely.
            return context.openFileOutput("model_variants.json", Context.MODE_PRIVATE);
        } catch (final FileNotFoundException fileNotFoundException) {
            throw new IllegalStateException("Cannot open file for writing model variants", fileNotFoundException);
        }
    }

    @Override
    public final boolean isConnected() {
        return new File(context.getFilesDir(), "model_variants.json").exists();
    }
}
