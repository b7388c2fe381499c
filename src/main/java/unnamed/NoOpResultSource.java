/*
 * ResultSource2 whose every method throws NoSuchMethodError, so any query on it fails at once.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class NoOpResultSource implements ResultSource2 {

    @Override
    public final int getCount() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isEnabled() {
        throw new NoSuchMethodError();
    }

    @Override
    public final MessageLite getResult() {
        throw new NoSuchMethodError();
    }
}
