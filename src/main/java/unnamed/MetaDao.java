/*
 * Each state is its own Boolean stream, so callers can wait on either one separately.
 */
package unnamed;

import io.reactivex.Observable;

/**
 * Database state the other DAOs wait on: whether the client is connected, and whether the content
 * is published.
 */
public interface MetaDao {
    Observable<Boolean> observeConnection();

    Observable<Boolean> observeValue();
}
