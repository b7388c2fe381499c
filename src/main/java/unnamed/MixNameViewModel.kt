/*
 * Turns the UI event streams of the mix-naming screen into outputs: the current mix's name, pour
 * and share clicks that carry the mix, pass-through navigation clicks, and a save pipeline. Every
 * derived stream reads one shared replay of the incoming mix. Saving starts on a keyboard save
 * click and takes the latest typed name and mix. Names that are empty or unchanged are dropped,
 * and the rest go to SaveNamedMixFunction. keyboardSaveSignal fires from the same shared save
 * stream.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.withLatestFrom

class MixNameViewModel(
        drinksDao: DrinksDao,
        mixObservable: Observable<DrinkMix>,
        pourMixClickObservable: Observable<Any>,
        doneClickObservable: Observable<Any>,
        shareMixClickObservable: Observable<Any>,
        backButtonObservable: Observable<Any>,
        findFreestyleClickObservable: Observable<Any>,
        keyboardSaveClickObservable: Observable<Any>,
        nameTextObservable: Observable<String>
) {

    val drinkName: Observable<String>
    val pourMixClicks: Observable<DrinkMix>
    val shareMixClicks: Observable<DrinkMix>
    val findFreestyleClicks: Observable<Any>
    val backButtonClicks: Observable<Any>
    val doneClicks: Observable<Any>
    val performSaveStartedObservable: Observable<Pair<String, DrinkMix>>
    val keyboardSaveSignal: Observable<Unit>
    val performSaveStarted: Observable<MixSaveResult<String>>
    /**
     * replay(1).refCount() keeps the last mix while anything is subscribed. withLatestFrom drops
     * any click that arrives before the first mix.
     */
    val drinkMixObservable: Observable<DrinkMix> = mixObservable.replay(1).refCount()

    init {

        drinkName = drinkMixObservable.map(MixNameMapper())

        // pair each click with the mix and keep only the mix
        pourMixClicks = pourMixClickObservable.withLatestFrom(drinkMixObservable)
                .map(MixPairSelector())
        shareMixClicks = shareMixClickObservable.withLatestFrom(drinkMixObservable)
                .map(MixPairSelector())
        findFreestyleClicks = findFreestyleClickObservable
        this.backButtonClicks = backButtonObservable
        this.doneClicks = doneClickObservable
        // For example, typing "Berry" for a mix named "Cherry" passes the filter, while typing
        // "Cherry" or nothing does not.
        this.performSaveStartedObservable = keyboardSaveClickObservable
                .withLatestFrom(nameTextObservable, drinkMixObservable, NameMixCombiner())
                .filter(NameChangedFilter())
                .replay(1)
                .refCount()
        // The count is only waited for and then discarded by PairFirstSelector, so a save click is
        // dropped until userMixesCount has emitted.
        performSaveStarted = performSaveStartedObservable.withLatestFrom(drinksDao.userMixesCount)
                .map(PairFirstSelector())
                .flatMap(SaveNamedMixFunction(drinksDao))

        keyboardSaveSignal = performSaveStartedObservable.map(UnitMapper())
    }

    // Kept here (not beside the Java classes of the same name in this package, which the Java
    // callers use); the calls in init resolve to these nested classes.
    internal class NameMixCombiner : Function3<Any, String, DrinkMix, Pair<String, DrinkMix>> {

        override fun apply(unit: Any, name: String, mix: DrinkMix): Pair<String, DrinkMix> {
            return Pair(name, mix)
        }
    }

    internal class UnitMapper : Function<Any, Unit> {

        override fun apply(t: Any) {
            return Unit
        }
    }
}
