/*
 * Turns a mix feed, click feeds and name text into output streams for one drink mix screen. The
 * mix feed is shared through replay(1).refCount(), so every derived stream uses one upstream
 * subscription and a late subscriber gets the latest mix at once. Each click stream samples the
 * latest mix with withLatestFrom, so clicks made before any mix arrives are dropped. Save requests
 * pair the typed name with the mix and go to the repository. Delete results merge with back clicks
 * into one stream that navigates back.
 */
package unnamed

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.withLatestFrom

open class DrinkMixViewModel2(drinksDao: DrinksDao, imageHelper: ImageHelper,
                         mixObservable: Observable<DrinkMix>,
                         pourMixClickObservable: Observable<Any>,
                         deleteMixClickObservable: Observable<Any>,
                         shareMixClickObservable: Observable<Any>,
                         backButtonObservable: Observable<Any>,
                         findFreestyleClickObservable: Observable<Any>,
                         keyboardSaveClickObservable: Observable<Any>,
                         nameTextObservable: Observable<String>) {

    /**
     * The cast throws ClassCastException if the DAO does not implement BeverageRepository.
     */
    private val beverageRepository: BeverageRepository = drinksDao as BeverageRepository

    /**
     * Save results are delivered on the main thread, where the screen shows them.
     */
    private val mainScheduler: Scheduler = AndroidSchedulers.mainThread()

    val mixStream: Observable<DrinkMix> = mixObservable
            .replay(1)
            .refCount()

    val drinkNameStream: Observable<String> = mixStream
            .map { mix -> mix.name }

    val ingredientsStream: Observable<BrandSet<String>> = imageHelper.ingredients(mixStream)

    val imageStream: Observable<BrandSet<String>> = imageHelper.image(mixStream)

    val stepsStream: Observable<BrandSet<String>> = imageHelper.steps(mixStream)

    /**
     * Emits the mix that was current when the pour click happened.
     */
    val pourMixStream: Observable<DrinkMix> = pourMixClickObservable.withLatestFrom(mixStream)
            .map { it.second }

    val shareMixStream: Observable<DrinkMix> = shareMixClickObservable.withLatestFrom(mixStream)
            .map { it.second }

    /**
     * Waits for both a delete click paired with the mix and a user mix count, then keeps just the
     * mix for removeMix.
     */
    val deleteMixStream = deleteMixClickObservable.withLatestFrom(mixStream).map { it.second }
            .withLatestFrom(
        beverageRepository.getUserMixesCount
    ).map { it.first }.flatMap { beverageRepository.removeMix(it) }

    val findFreestyleClicks: Observable<Any> = findFreestyleClickObservable

    /**
     * Each back click, and each item that removeMix emits, becomes one Unit navigation event.
     */
    val backNavigationStream: Observable<Unit> = Observable.merge(backButtonObservable, deleteMixStream)
            .map { Unit }

    /**
     * For example, typing "Lemon" on a mix named "Lime" passes the filter, while an empty name or
     * "Lime" is dropped. The replay keeps the save and completion streams on one shared request.
     */
    val saveRequestStream: Observable<Pair<String, DrinkMix>> = keyboardSaveClickObservable
            .withLatestFrom(nameTextObservable, mixStream, Function3<Any, String, DrinkMix, Pair<String, DrinkMix>> { _: Any, name: String, mix: DrinkMix -> Pair(name, mix) })
            .filter { (name: String, mix: DrinkMix) -> name.isNotEmpty() && name != mix.name }
            .replay(1)
            .refCount()



    /**
     * Requests made before the user mix count first emits are dropped, and the count itself is
     * then discarded.
     */
    val saveResultStream = saveRequestStream.withLatestFrom(
        beverageRepository.getUserMixesCount
    ).map { it.first }
        .flatMap {
            // The copy gets the typed name, and the unchanged mix is handed to UserMixUpdater next
            // to it.
            val newMix = it.second.copy().apply {
                name = it.first
            }
            beverageRepository.getUserSavedMixes2().flatMap(UserMixUpdater(beverageRepository, it.second, newMix))
                    .observeOn(mainScheduler)
        }


    /**
     * Emits once for each accepted request without waiting for the save result.
     */
    val saveCompletedStream: Observable<Unit> = saveRequestStream
            .map { Unit }

}
