package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class SaveNamedMixFunction(private val drinksDao: DrinksDao) : Function<Pair<String, DrinkMix>, Observable<MixSaveResult<String>>> {

    override fun apply(t: Pair<String, DrinkMix>): Observable<MixSaveResult<String>> {
        // Renames a copy so the mix held by the shared stream keeps its old name.
        val toSave = t.second.copy()
        toSave.name = t.first
        // The same replace-by-name save as the mix editor's: the renamed mix keeps its place, and a
        // name another saved mix has is refused with its message.
        val repository = drinksDao as BeverageRepository
        return repository.getUserSavedMixes2()
                .flatMap { mixes ->
                    Observable.create(MixOrderObservable<DrinkMix>(MixReplacement(repository, t.second, toSave), mixes))
                            .observeOn(repository.uiScheduler)
                }
                .flatMap(SaveMixResultMapper(this, t))
    }

}
