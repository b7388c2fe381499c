/*
 * Resolves the uid to the user's reference and delegates to databaseHelper.observeExists. What the
 * stream emits and when it ends is decided by that helper; this class only joins the repository's
 * two collaborators.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * For a uid: whether the user's node exists, now and after each change.
 */
public final class UserStoredCheck implements Function<String, Observable<Boolean>> {
    public final UserRepositoryImpl repository;

    public UserStoredCheck(UserRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Boolean> apply(String userId) {
        return repository.databaseHelper.observeExists(repository.databaseReferences.getUserReference(userId));
    }
}
