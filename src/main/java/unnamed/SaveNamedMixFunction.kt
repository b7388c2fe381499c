package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class SaveNamedMixFunction(private val drinksDao: DrinksDao) : Function<Pair<String, DrinkMix>, Observable<MixSaveResult<String>>> {

    override fun apply(t: Pair<String, DrinkMix>): Observable<MixSaveResult<String>> {
        // Renames a copy so the mix held by the shared stream keeps its old name.
        val toSave = t.second.copy()
        toSave.name = t.first
        // The mix is taken out under its old name and saved again under the new one; a just-saved
        // mix is first in the list and stays first.
        return drinksDao.removeMix(t.second)
                .flatMap { removed -> if (removed.isLeft) Observable.just(removed) else drinksDao.saveMix(toSave) }
                .flatMap(SaveMixResultMapper(this, t))
    }

}
