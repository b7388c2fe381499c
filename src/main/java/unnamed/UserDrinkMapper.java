/*
 * Maps each Integer to the user repository's isUserDatabaseReady result. The number is only
 * checked for null, so any count, including 0, starts the same query.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class UserDrinkMapper<T, R> implements Function {

    public final UserDao userDao;

    public UserDrinkMapper(UserDao userDao) {
        this.userDao = userDao;
    }

    @Override
    public Object apply(Object obj) {
        if (((Integer) obj) != null) {
            // The cast works only when the UserDao is a UserRepositoryImpl; any other
            // implementation throws ClassCastException.
            return ((UserRepositoryImpl) this.userDao).isUserDatabaseReady();
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
