/*
 * Wires the reactive flow that names and saves a drink mix. The constructor rejects null
 * arguments, then shares the single mix value and the keyboard save clicks so every subscriber
 * sees the same emissions. Each save click is combined with the latest non-empty name and the mix
 * into a (name, mix) pair. SaveMixFunction turns that pair into a DAO save, and saveClicks exposes
 * the same shared click stream.
 */
package unnamed;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class MixSaveStreams {

    public final Observable<DrinkMix> mixStream;

    public final Observable<Object> keyboardSaves;

    public final Observable<Pair2<String, DrinkMix>> saveStream;

    public final Observable<Object> saveClicks;

    public MixSaveStreams(DrinksDao drinksDao, DrinkMix mix, Observable<Object> keyboardSaveClickObservable, Observable<String> nameTextObservable) {
        if (drinksDao == null) {
            Intrinsics.checkNotNullParameter(null, "drinksDao");
            throw null;
        } else if (mix == null) {
            Intrinsics.checkNotNullParameter(null, "mix");
            throw null;
        } else if (keyboardSaveClickObservable == null) {
            Intrinsics.checkNotNullParameter(null, "keyboardSaveClickObservable");
            throw null;
        } else if (nameTextObservable == null) {
            Intrinsics.checkNotNullParameter(null, "nameTextObservable");
            throw null;
        } else {
            // replay(1) lets late subscribers still receive the one mix, and refCount keeps a
            // single upstream while anyone is subscribed.
            Observable sharedMix = Observable.just(mix).replay(1).refCount();
            Intrinsics.checkExpressionValueIsNotNull(sharedMix, "Observable.just(mix)\n   \u2026)\n            .refCount()");
            mixStream = sharedMix;
            Observable<Object> sharedSaves = keyboardSaveClickObservable.publish().refCount();
            Intrinsics.checkExpressionValueIsNotNull(sharedSaves, "keyboardSaveClickObserva\u2026)\n            .refCount()");
            keyboardSaves = sharedSaves;

            Observable<String> names = nameTextObservable.filter(NonEmptyNamePredicate.INSTANCE);
            Intrinsics.checkExpressionValueIsNotNull(names, "nameTextObservable\n     \u2026                        }");
            // withLatestFrom emits only when a click arrives, so a click made before any non-empty
            // name has been typed produces nothing.
            Observable namedMixes = keyboardSaves.withLatestFrom(names, mixStream, new NameMixCombiner());
            Intrinsics.checkExpressionValueIsNotNull(namedMixes, "withLatestFrom(o1, o2, F\u2026iner.invoke(t, t1, t2) })");

            Observable saves = namedMixes.flatMapSingle(new SaveMixFunction(drinksDao));
            Intrinsics.checkExpressionValueIsNotNull(saves, "performSaveStartedObserv\u2026(mixToSave)\n            }");
            saveStream = saves;
            saveClicks = keyboardSaves;
        }
    }
}
