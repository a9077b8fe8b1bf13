package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * Provides the error mapper that explains why a command of the history failed.
 */
public final class CommandHistoryDetailModule {

    final ErrorMapper provideErrorMapper(Context context, Locale locale) {
        return new ErrorMapper(context, locale, new DeviceInfo(context), new ErrorParser());
    }
}
