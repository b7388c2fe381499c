/*
 * On subscribe, replaces mixState.oldMix with newMix in the user's saved mixes. It goes ahead only
 * when a mix named like oldMix exists and no mix is named like newMix. The updated list is
 * serialised with Gson, split into JSON objects and saved through the SDK manager.
 * BeverageRepository.NewMixCallback receives the emitter and newMix to report the result. In every
 * other case a Left with the localised unknown-error text is emitted.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.cocacola.droid.pushplay.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.gson.Gson;

public final class MixOrderObservable<T> implements ObservableOnSubscribe<Pair2<String, DrinkMix>> {
    public final MixReplacement mixState;
    /**
     * Raw list whose elements are iterated as DrinkMix; any other element type fails with
     * ClassCastException.
     */
    public final List userMixes;

    public MixOrderObservable(MixReplacement mixState, List userMixes) {
        this.mixState = mixState;
        this.userMixes = userMixes;
    }

    @Override
    public final void subscribe(ObservableEmitter<Pair2<String, DrinkMix>> emitter) {
        try {
            // A null emitter makes checkNotNullParameter throw.
            if (emitter == null) {
                Intrinsics.checkNotNullParameter(null, "emitter");
                throw null;
            }
            Iterable iterable = this.userMixes;
            Intrinsics.checkNotNullExpressionValue(iterable, "userMixes");
            ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (DrinkMix mix : (Iterable<DrinkMix>) iterable) {
                names.add(mix.getName());
            }
            // Matching is by name only. Example: with mixes [A, B], renaming A to C saves [C, B],
            // while renaming A to B emits the error because B is already taken.
            if (names.contains(this.mixState.oldMix.getName())) {
                Iterable iterable2 = this.userMixes;
                Intrinsics.checkNotNullExpressionValue(iterable2, "userMixes");
                ArrayList names2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (DrinkMix mix : (Iterable<DrinkMix>) iterable2) {
                    names2.add(mix.getName());
                }
                if (!names2.contains(this.mixState.newMix.getName())) {
                    FreestyleSdkManager sdkManager = this.mixState.repository.getCccSDKManager();
                    List mixes = this.userMixes;
                    Intrinsics.checkNotNullExpressionValue(mixes, "userMixes");
                    // The update puts the new mix in the old mix's place, so the renamed mix keeps
                    // its position in the list and a mix that shares its old name stays.
                    List updatedMixes = replaceMix(mixes, this.mixState.oldMix, this.mixState.newMix);
                    // Round trip from Gson to a JSONArray to a list of JSONObjects, the form the
                    // SDK save call accepts.
                    String json = new Gson().toJson(updatedMixes);
                    JSONArray jsonObject = new JSONArray(json);
                    MixReplacement state = this.mixState;
                    BeverageRepository.NewMixCallback callback = new BeverageRepository.NewMixCallback(state.repository, emitter, state.newMix);
                    // Returns without emitting anything; any result comes through the callback.
                    sdkManager.saveUserMixes(toJsonObjects(jsonObject), callback);
                    return;
                }
            }
            String string = this.mixState.repository.getContext().getString(R.string.trending_drink_unknown_error);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ding_drink_unknown_error)");
            Pair2.Left failure = new Pair2.Left<>(string);
            // The failure is sent with onNext, not onError, and the emitter is not completed here.
            emitter.onNext(failure);
        } catch (Throwable thrown) {
            // Any throwable, including a JSONException from parsing, is rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The mixes with the first one equal to oldMix (same name and flavours) replaced by newMix, in
     * the same place.
     */
    private static List<DrinkMix> replaceMix(List<DrinkMix> mixes, DrinkMix oldMix, DrinkMix newMix) {
        List<DrinkMix> updated = new ArrayList<>(mixes);
        // indexOf uses equals. If no element is equal, even though one had the same name, the list
        // is saved unchanged.
        int index = updated.indexOf(oldMix);
        if (index >= 0) {
            updated.set(index, newMix);
        }
        return updated;
    }

    /**
     * The mixes in the form the SDK saves them: one JSON object each.
     */
    private static List<JSONObject> toJsonObjects(JSONArray array) {
        List<JSONObject> objects = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject returns null for entries that are not objects, so the result can hold
            // nulls.
            objects.add(array.optJSONObject(i));
        }
        return objects;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast is erased at runtime, so the original throwable propagates as it is; the
        // declared return is never reached.
        throw (E) thrown;
    }
}
