/*
 * Turns Firebase database reads into RxJava streams of Boolean flags. Each public stream is
 * deferred, so every subscriber gets a fresh create source bound to this DAO. observeMeta merges
 * the connection stream and the value stream into one flag that is true only while both are true.
 * BooleanValueListener is the value-listener shape that forwards snapshots as booleans into an
 * emitter.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import io.reactivex.functions.BiFunction;

public final class MetaDaoImpl implements MetaDao {
  /**
   * Turns a cancelled read into a false value rather than an error. Neither callback completes the
   * emitter, so the stream stays open across repeated changes.
   */
  public static final class BooleanValueListener implements ValueEventListener {
    public final ObservableEmitter<Boolean> emitter;

    public BooleanValueListener(ObservableEmitter<Boolean> emitter) {
      if (emitter == null) {
        Intrinsics.checkNotNullParameter(null, "emitter");
        throw null;
      }
      this.emitter = emitter;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
      if (databaseError == null) {
        Intrinsics.checkNotNullParameter(null, "databaseError");
        throw null;
      }
      emitter.onNext(false);
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
      if (dataSnapshot == null) {
        Intrinsics.checkNotNullParameter(null, "dataSnapshot");
        throw null;
      }
      // A node with no value yields null here, which throws instead of emitting.
      Boolean value = dataSnapshot.getValue(Boolean.TYPE);
      if (value == null) {
        Intrinsics.throwNpe();
        throw null;
      }
      emitter.onNext(value);
    }
  }

  public final DatabaseReferences databaseReferences;

  public Observable<Boolean> observeConnection() {
    // defer postpones building the create source until subscription, so each subscriber gets its
    // own ConnectionOnSubscribe.
    Observable observable = Observable.defer(new Callable() {
      @Override
      public Object call() {
        return Observable.create(new ConnectionOnSubscribe(MetaDaoImpl.this));
      }
    });
    Intrinsics.checkNotNullExpressionValue(observable,  "Observable.defer {\n     \u2026emitter))\n        }\n    }");
    return observable;
  }

  public Observable<Boolean> observeValue() {
    Observable observable = Observable.defer(new Callable() {
      @Override
      public Object call() {
        return Observable.create(new ValueOnSubscribe(MetaDaoImpl.this));
      }
    });
    Intrinsics.checkNotNullExpressionValue(observable,  "Observable.defer {\n     \u2026emitter))\n        }\n    }");
    return observable;
  }

  public MetaDaoImpl(DatabaseReferences databaseReferences) {
    if (databaseReferences == null) {
      Intrinsics.checkNotNullParameter(null, "databaseReferences");
      throw null;
    }
    this.databaseReferences = databaseReferences;
  }

  /**
   * True while the database is connected and its content is published; repeats are dropped.
   * The drink and promo reads wait on this before they start.
   */
  public Observable<Boolean> observeMeta() {
    // combineLatest emits nothing until both sources have emitted once. After that, connection
    // true with value false gives false, and a later value true gives true. distinctUntilChanged
    // then drops a second false, for example when the connection goes down while the value is
    // already false.
    return Observable.combineLatest(observeConnection(), observeValue(), new BiFunction<Boolean, Boolean, Boolean>() {
      @Override
      public Boolean apply(Boolean connected, Boolean available) {
        return connected && available;
      }
    }).distinctUntilChanged();
  }

  /**
   * The same state as observeMeta, for the user lookups.
   */
  public Observable<Boolean> getMeta() {
    return observeMeta();
  }
}
