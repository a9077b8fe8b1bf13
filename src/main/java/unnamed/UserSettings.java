package unnamed;

/**
 * Fields are final, and each one passes through CheckUtils.checkedValue in the constructor.
 */
public final class UserSettings
{
    public final String locale;
    public final int retryLimit;
    final int refreshInterval;
    
    private UserSettings(final Builder builder) {
        this.locale = CheckUtils.checkedValue(builder.locale);
        this.retryLimit = CheckUtils.checkedValue(builder.retryLimit);
        this.refreshInterval = CheckUtils.checkedValue(builder.refreshInterval);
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
