/*
 * Maps each repository result to a one-item Observable. A left result gives a failed MixSaveResult
 * with result.first as its message, or an empty string if that is null. Otherwise it gives a
 * successful one carrying request.first.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Turns the repository's answer to a rename into a MixSaveResult: success carries the new name of
 * the request, a failure its message.
 */
internal class SaveMixResultMapper(
        function: SaveNamedMixFunction,
        private val request: Pair<String, DrinkMix>
) : Function<Pair2<String, DrinkMix>, Observable<MixSaveResult<String>>> {

    override fun apply(result: Pair2<String, DrinkMix>): Observable<MixSaveResult<String>> =
            if (result.isLeft) {
                Observable.just(MixSaveResult(false, result.first ?: ""))
            } else {
                Observable.just(MixSaveResult(true, request.first))
            }
}
