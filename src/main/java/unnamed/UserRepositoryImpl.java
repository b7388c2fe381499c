/*
 * Exposes user data as RxJava streams keyed on the current user's uid. getCurrentUserUid is the
 * root: it reads metaDao's meta stream, drops consecutive repeats and switchMaps through
 * CurrentUserMapper. The other queries switchMap that uid into a per-user loader or check, so a
 * new uid cancels the previous inner stream and restarts it for the new user. Most queries are
 * wrapped in Observable.defer, so nothing is built until subscription. writeUserFlag is the shared
 * write path for the terms and consent flags.
 */
package unnamed;

import com.google.firebase.database.DatabaseReference;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Unit;

public final class UserRepositoryImpl implements UserDao {

   /**
    * Builds the per-user database paths used by the existence checks and the flag writes.
    */
   public final DatabaseReferences databaseReferences;
   public final FirebaseDrinkRepository databaseHelper;
   public final FirebaseAuth firebaseAuth;
   public final MetaDao metaDao;

   public Observable<String> getCurrentUserUid() {
       // Deferred so metaDao.getMeta() is only called once a subscriber arrives, and again for
       // each new subscriber.
       Observable observable = Observable.defer(new Callable() {
           @Override
           public final Object call() {
             // metaDao must be a MetaDaoImpl or this cast fails at subscription;
             // distinctUntilChanged keeps an unchanged meta value from restarting the
             // CurrentUserMapper stream.
             return ((MetaDaoImpl)metaDao).getMeta().distinctUntilChanged().switchMap(new CurrentUserMapper(UserRepositoryImpl.this));
           }
       });
       Intrinsics.checkNotNullExpressionValue(observable,  "Observable.defer {\n     \u2026}\n                }\n    }");
       return observable;
   }

   public Observable<Unit> getUserData(boolean forceReload) {
       // forceReload goes into each UserDataLoader built per uid, so the same value applies to
       // every user the stream switches to.
       Observable observable = Observable.defer(new Callable() {
           @Override
           public Object call() {
               // forceReload is the proximity-alert flag its callers store (true: on).
               return getCurrentUserUid().switchMap(new UserDataLoader(UserRepositoryImpl.this, forceReload));
           }
       });
       Intrinsics.checkNotNullExpressionValue(observable,  "Observable.defer {\n     …(userId))\n        }\n    }");
       return observable;
   }

   public Observable<Boolean> isUserStored() {
       Observable observable = Observable.defer(new Callable() {
           @Override
           public Object call() {
               return getCurrentUserUid().switchMap(new UserStoredCheck(UserRepositoryImpl.this));
           }
       });
       Intrinsics.checkNotNullExpressionValue(observable,  "Observable.defer {\n     …(userId))\n        }\n    }");
       return observable;
   }

   public Observable<Boolean> hasMetaData() {
       Observable observable = Observable.defer(new Callable() {
           @Override
           public Object call() {
               return getCurrentUserUid().switchMap(new MetaDataCheck(UserRepositoryImpl.this));
           }
       });
       Intrinsics.checkNotNullExpressionValue(observable,  "Observable.defer {\n     …(userId))\n        }\n    }");
       return observable;
   }

   public Observable<Boolean> isUserDatabaseReady() {
       // Not wrapped in defer, but getCurrentUserUid is itself deferred, so nothing runs before
       // subscription here either.
       Observable observable = this.getCurrentUserUid().switchMap(new Function() {
           @Override
           public Object apply(Object value) {
               String userId = (String) value;
               // A null uid is rejected through checkNotNullParameter, which throws before the
               // throw null line is reached.
               if (userId == null) {
                   Intrinsics.checkNotNullParameter(null, "userId");
                   throw null;
               }
               // Emits whether the user's own node exists, and re-evaluates this for each new uid.
               return databaseHelper.observeExists(databaseReferences.getUserReference(userId));
           }
       });
       Intrinsics.checkNotNullExpressionValue(observable,  "getCurrentUserUid().swit…dReference(userId))\n    }");
       return observable;
   }

   public Observable<Unit> getUserProfile() {
       Observable observable = Observable.defer(new Callable() {
           @Override
           public Object call() {
               return getCurrentUserUid().switchMap(new UserProfileLoader(UserRepositoryImpl.this));
           }
       });
       Intrinsics.checkNotNullExpressionValue(observable,  "Observable.defer {\n     …(userId))\n        }\n    }");
       return observable;
   }

   public Observable<Unit> getUserStats() {
       Observable observable = Observable.defer(new Callable() {
           @Override
           public Object call() {
               return getCurrentUserUid().switchMap(new UserStatsLoader(UserRepositoryImpl.this));
           }
       });
       Intrinsics.checkNotNullExpressionValue(observable,  "Observable.defer {\n     …(userId))\n        }\n    }");
       return observable;
   }

   public Observable<Unit> getUserPreferences() {
       Observable observable = Observable.defer(new Callable() {
           @Override
           public Object call() {
               return getCurrentUserUid().switchMap(new UserPreferencesLoader(UserRepositoryImpl.this));
           }
       });
       Intrinsics.checkNotNullExpressionValue(observable,  "Observable.defer {\n     …(userId))\n        }\n    }");
       return observable;
   }

   /**
    * Each dependency is checked in parameter order, so the first null one is the one named in the
    * exception.
    */
   public UserRepositoryImpl(DatabaseReferences databaseReferences, FirebaseDrinkRepository databaseHelper, FirebaseAuth firebaseAuth, MetaDao metaDao) {
       if (databaseReferences == null) {
           Intrinsics.checkNotNullParameter(null, "databaseReferences");
           throw null;
       }
       if (databaseHelper == null) {
           Intrinsics.checkNotNullParameter(null, "databaseHelper");
           throw null;
       }
       if (firebaseAuth == null) {
           Intrinsics.checkNotNullParameter(null, "firebaseAuth");
           throw null;
       }
       if (metaDao == null) {
           Intrinsics.checkNotNullParameter(null, "metaDao");
           throw null;
       }
      this.databaseReferences = databaseReferences;
      this.databaseHelper = databaseHelper;
      this.firebaseAuth = firebaseAuth;
      this.metaDao = metaDao;
   }

   /** The uid of the signed-in user (signing in anonymously when nobody is). */
   public Observable<String> currentUser() {
       return getCurrentUserUid();
   }

   /**
    * Same stream as getCurrentUserUid, exposed under the UserDao contract.
    */
   @Override
   public Observable<String> getCurrentUserUid2() {
       return getCurrentUserUid();
   }

   /** Whether this user has accepted the terms and conditions, now and after each change. */
   public Observable<Boolean> termsAndConditionsReviewed() {
       // Unlike the loaders this is not deferred; it checks that the TERMS_ACCEPTED child exists
       // under the user's node, and a new uid replaces the previous check.
       return getCurrentUserUid().switchMap(new Function<String, Observable<Boolean>>() {
           @Override
           public Observable<Boolean> apply(String userId) {
               return databaseHelper.observeExists(
                   databaseReferences.getUserReference(userId).child(DatabaseReferences.TERMS_ACCEPTED));
           }
       });
   }

   @Override
   public Observable<Unit> acceptTerms() {
       // With a null child the flag is written straight at the user's TERMS_ACCEPTED node.
       return writeUserFlag(DatabaseReferences.TERMS_ACCEPTED, null);
   }

   @Override
   public Observable<Unit> updateConsents() {
       // Writes true under the user's CONSENTS node, at the child named terms.
       return writeUserFlag(DatabaseReferences.CONSENTS, "terms");
   }

   @Override
   public Observable<Unit> enableAdvertising() {
       // Same path shape as updateConsents, so the user's CONSENTS/ADVERTISING entry becomes true.
       return writeUserFlag(DatabaseReferences.CONSENTS, DatabaseReferences.ADVERTISING);
   }

   /**
    * Sets true at key (or key/child) of the current user's node; emits one Unit once written, or
    * at once while the database is not connected.
    */
   public Observable<Unit> writeUserFlag(final String key, final String child) {
       // take(1) pins the write to the first uid emitted, so later uid changes never trigger a
       // second write.
       return getCurrentUserUid().take(1L).switchMap(new Function<String, Observable<Unit>>() {
           @Override
           public Observable<Unit> apply(String userId) {
               DatabaseReference reference = databaseReferences.getUserReference(userId).child(key);
               // A null child means the value is set at key itself.
               final DatabaseReference target = child == null ? reference : reference.child(child);
               // Only the first connection state is read; it is handed to SetValueObservable along
               // with the write.
               return metaDao.observeConnection().take(1L).switchMap(new Function<Boolean, Observable<Unit>>() {
                   @Override
                   public Observable<Unit> apply(Boolean connected) {
                       return Observable.create(new SetValueObservable<Unit>(
                           new ValueWrapper(new SetValueCallable(target, Boolean.TRUE)), connected));
                   }
               }).take(1L);
           }
       });
   }
}
