/*
 * Holds the locale string, retry limit and refresh interval. A mutable Builder's public fields are
 * copied once into final fields through the byte-tagged public constructor.
 */
package unnamed;

import com.google.common.base.Preconditions;

/**
 * Fields are final, and each one passes through Preconditions.checkNotNull in the constructor.
 */
public final class UserSettings
{
    public final String locale;
    public final int retryLimit;
    final int refreshInterval;
    
    private UserSettings(final Builder builder) {
        // An unset locale makes construction fail with the NullPointerException that checkNotNull
        // throws.
        this.locale = Preconditions.checkNotNull(builder.locale);
        this.retryLimit = Preconditions.checkNotNull(builder.retryLimit);
        this.refreshInterval = Preconditions.checkNotNull(builder.refreshInterval);
    }
    
    public UserSettings(final Builder builder, final byte b) {
        this(builder);
    }
    
    public static final class Builder
    {
        public String locale;
        public int retryLimit;
        public int refreshInterval;
    }
}
