/*
 * Single-instance factory that builds a new RemoteCommandResponseParser on every get; create
 * always returns the same INSTANCE.
 */
package unnamed;

import com.gm.gemini.sdk.service.RemoteCommandResponseParser;

public enum RemoteCommandResponseParserFactory implements Factory<RemoteCommandResponseParser> {
    INSTANCE;

    @Override
    public final RemoteCommandResponseParser get() {
        return new RemoteCommandResponseParser();
    }

    public static Factory<RemoteCommandResponseParser> create() {
        return INSTANCE;
    }
}
