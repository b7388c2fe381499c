package unnamed

import io.reactivex.Observable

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
     * Shared with replay(1) so every derived stream sees the latest mix without resubscribing
     * upstream.
     */
    val drinkMixObservable: Observable<DrinkMix> = mixObservable.replay(1).refCount()

    init {

        drinkName = drinkMixObservable.map(MixNameMapper())

        // pair each click with the mix and keep only the mix
        pourMixClicks = ki3.a(pourMixClickObservable, drinkMixObservable)
                .map(MixPairSelector())
        shareMixClicks = ki3.a(shareMixClickObservable, drinkMixObservable)
                .map(MixPairSelector())
        findFreestyleClicks = findFreestyleClickObservable
        this.backButtonClicks = backButtonObservable
        this.doneClicks = doneClickObservable
        // On a keyboard save, take the current name text and mix; only a non-empty, changed name
        // passes.
        this.performSaveStartedObservable = keyboardSaveClickObservable
                .withLatestFrom(nameTextObservable, drinkMixObservable, NameMixCombiner())
                .filter(NameChangedFilter())
                .replay(1)
                .refCount()
        // The current mix count is paired in only as a trigger and then dropped, keeping the name
        // and mix pair.
        performSaveStarted = ki3.a(performSaveStartedObservable, drinksDao.userMixesCount)
                .map(PairFirstSelector())
                .c(SaveNamedMixFunction(drinksDao))

        // Emits once per accepted save so the view can react, e.g. hide the keyboard.
        keyboardSaveSignal = performSaveStartedObservable.map(UnitMapper())
    }
}
