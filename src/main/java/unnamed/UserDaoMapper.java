/*
 * Maps each activation tap to UserDao's current user id stream and ignores the tap's value; each
 * tap opens a new lookup, which flatMap in DrinkMixViewModel merges.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UserDaoMapper<T, R> implements Function<Unit, Observable<String>> {
  public final UserDao userDao;

  public UserDaoMapper(UserDao userDao) {
    this.userDao = userDao;
  }

  @Override
  public Observable<String> apply(Unit it) {
    if (it == null) {
      Intrinsics.checkNotNullParameter(null, "it");
      throw null;
    } else {
      return this.userDao.getCurrentUserUid2();
    }
  }
}
