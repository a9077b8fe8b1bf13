package unnamed;

/**
 * A single factory instance; each get() builds a new ErrorParser.
 */
public enum ErrorParserFactory implements fgq<ErrorParser> {
    INSTANCE;

    @Override
    public ErrorParser get() {
        return new ErrorParser();
    }

    public static fgq<ErrorParser> getInstance() {
        return INSTANCE;
    }

}
