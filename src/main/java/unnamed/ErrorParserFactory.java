/*
 * Single-constant factory whose get builds a new ErrorParser on every call.
 */
package unnamed;

public enum ErrorParserFactory implements Factory<ErrorParser> {
    INSTANCE;

    @Override
    public ErrorParser get() {
        return new ErrorParser();
    }

    public static Factory<ErrorParser> getInstance() {
        return INSTANCE;
    }

}
