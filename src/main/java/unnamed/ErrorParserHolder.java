/*
 * Hands out the SDK error message parser to dependency injection through a single enum constant;
 * every get call builds a new ErrorMessageParser rather than reusing one.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * The factory of the SDK error message parser; it holds no state, so one constant serves.
 */
public enum ErrorParserHolder implements Factory<ErrorMessageParser> {
    INSTANCE;

    @Override
    public ErrorMessageParser get() {
        return new ErrorMessageParser();
    }
}
