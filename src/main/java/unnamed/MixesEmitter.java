/*
 * Observable source that saves a user's drink mixes with one mix placed first. On subscribe it
 * passes the owner's drinkMix to the FlavorBalancer with 25. It then builds a list of that mix
 * followed by DrinkMixes.minusDrinkMix(userMixes, drinkMix) and hands the list to
 * FreestyleSdkManager.saveUserMixes. The emitter goes to a NormalizedMixCallback, so subscribe
 * itself emits nothing.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

public final class MixesEmitter<T> implements ObservableOnSubscribe<Pair2<String, DrinkMix>> {
    @Override
    public final void subscribe(ObservableEmitter<Pair2<String, DrinkMix>> emitter) {
        try {
            // checkNotNullParameter always throws when given null, so a null emitter fails here
            // and throw null is not reached.
            if (emitter == null) {
                Intrinsics.checkNotNullParameter(null, "emitter");
                throw null;
            }
            FlavorBalancer tracker = this.owner.callable.outer.getDrinkMixNormalizator();
            DrinkMix drinkMix = this.owner.callable.drinkMix;
            tracker.balanceFlavors(drinkMix, 25);
            FreestyleSdkManager apiClient = this.owner.callable.outer.getCccSDKManager();
            List singleMix = CollectionsKt.listOf(drinkMix);
            List userMixes = this.userMixes;
            Intrinsics.checkNotNullParameter(userMixes,  "userMixes");
            // Kotlin's plus builds a new list, leaving userMixes unchanged; drinkMix always comes
            // first.
            List mixes = CollectionsKt.plus((Collection) singleMix, (Iterable) DrinkMixes.minusDrinkMix(userMixes, drinkMix));
            // The callback holds the emitter and the same drinkMix; subscribe returns right after
            // saveUserMixes.
            BeverageRepository.NormalizedMixCallback callback = new BeverageRepository.NormalizedMixCallback(this.owner.callable.outer, emitter, this.owner.callable.drinkMix);
            apiClient.saveUserMixes(DrinkMixesKt.toSdkList(mixes), callback);
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, is rethrown unchanged; when this source is
            // used through Observable.create, RxJava catches it and signals onError.
            throw sneakyThrow(throwable);
        }
    }

    public MixesEmitter(MixesOwner mixesOwner, List list) {
        this.owner = mixesOwner;
        this.userMixes = list;
    }

    // Rethrows checked exceptions without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so no check runs; the declared return type only
        // lets callers write throw.
        throw (E) thrown;
    }

    public final MixesOwner owner;
    public final List userMixes;
}
