package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class SaveNamedMixFunction(private val drinksDao: DrinksDao) : Function<Pair<String, DrinkMix>, Observable<MixSaveResult<String>>> {

    override fun apply(t: Pair<String, DrinkMix>): Observable<MixSaveResult<String>> {
        // Renames a copy so the mix held by the shared stream keeps its old name.
        val toSave = t.second.copy()
        toSave.name = t.first
        return drinksDao.getUserSavedMixes2().flatMap { Observable.create(MixOrderObservable<DrinkMix>(MixReplacement(drinksDao as BeverageRepository, t.second, toSave), it)) }
                .flatMap(SaveMixResultMapper(this, t))
    }

}
