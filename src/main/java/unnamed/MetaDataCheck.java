/*
 * An RxJava Function, so it can sit in flatMap or switchMap over user ids. It reaches the
 * repository's database helper and references directly, building the path as the user node, then
 * its metadata child.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * For a uid: whether the user's node holds its metadata, now and after each change.
 */
public final class MetaDataCheck implements Function<String, Observable<Boolean>> {
    public final UserRepositoryImpl repository;

    public MetaDataCheck(UserRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Boolean> apply(String userId) {
        return repository.databaseHelper.observeExists(
                repository.databaseReferences.getUserReference(userId).child(DatabaseReferences.METADATA));
    }
}
