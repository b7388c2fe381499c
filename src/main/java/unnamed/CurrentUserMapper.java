/*
 * For each incoming value, opens an auth-state stream. A listener emits the current user's uid
 * whenever one exists, and an anonymous sign-in is started when nobody is signed in.
 * distinctUntilChanged drops repeats of the same uid.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Function;

/**
 * For each database state: the uid of the signed-in user, now and after each sign-in; when nobody
 * is signed in, signs in anonymously first.
 */
public final class CurrentUserMapper implements Function<Boolean, Observable<String>> {
    public final UserRepositoryImpl repository;

    public CurrentUserMapper(UserRepositoryImpl repository) {
        this.repository = repository;
    }

    /**
     * The Boolean itself is never read; each value simply starts a new stream.
     */
    @Override
    public Observable<String> apply(Boolean ready) {
        final FirebaseAuth auth = repository.firebaseAuth;
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) {
                final FirebaseAuth.AuthStateListener listener = new FirebaseAuth.AuthStateListener() {
                    @Override
                    public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
                        FirebaseUser user = firebaseAuth.getCurrentUser();
                        // Signed-out states emit nothing, so the stream waits until a user exists.
                        if (user != null) {
                            emitter.onNext(user.getUid());
                        }
                    }
                };
                // The cancellable is set before the listener is added, so disposing the stream
                // removes the listener.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        auth.removeAuthStateListener(listener);
                    }
                });
                auth.addAuthStateListener(listener);
                // With nobody signed in, the listener's first call emits nothing. The uid arrives
                // when the anonymous sign-in completes and the listener fires again.
                if (auth.getCurrentUser() == null) {
                    auth.signInAnonymously();
                }
            }
        }).distinctUntilChanged();
    }
}
