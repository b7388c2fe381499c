package unnamed;

import io.reactivex.Observable;
import kotlin.Unit;

public interface UserDao {

    /** The uid of the signed-in user. */
    Observable<String> getCurrentUserUid2();

    /** Whether the user's node holds the metadata that proximity alerts need. */
    Observable<Boolean> hasMetaData();

    /** Records that the user accepted the terms and conditions. */
    Observable<Unit> acceptTerms();

    /** Records the user's consent to the terms and the privacy policy. */
    Observable<Unit> updateConsents();

    /** Records the user's consent to advertising. */
    Observable<Unit> enableAdvertising();

    final class CurrentUserException extends Exception {

        public static final CurrentUserException INSTANCE = new CurrentUserException();

        public CurrentUserException() {
            super("couldn't fetch current user!");
        }
    }
}
