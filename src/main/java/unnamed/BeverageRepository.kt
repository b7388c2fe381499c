/*
 * Keeps the drink catalogue, the user's saved mixes and favourite flavours, and exposes them as
 * RxJava streams fed by the SDK manager and the database helper. loadBeverages runs one chain:
 * favourites, then saved mixes, then the SDK brands, then two database reads of mix pairs. It
 * pushes the finished category list into allBrandsSubject, which the catalogue lookups read, so
 * they emit nothing until a load has finished. Each write first fetches the current list, edits a
 * copy and saves the whole list back; the nested callbacks turn the SDK's answers into emissions
 * and update the count subjects along the way. clear stops the load and empties the subjects, so a
 * later loadBeverages can run again.
 */
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import com.cocacola.droid.pushplay.R
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * The nested callbacks hold this instance only through a WeakReference and reach the error helper
 * and the count subjects through it.
 */
class BeverageRepository(
        val databaseHelper: FirebaseDrinkRepository,
        val databaseReferences: DatabaseReferences,
        val context: Context,
        val cccSDKManager: FreestyleSdkManager,
        val uiScheduler: Scheduler,
        val drinkMixNormalizator: FlavorBalancer,
        val cccSDKErrorHelper: ErrorMessageParser,
        val nonFatalReporting: NonFatalReporting) : DrinksDao {

    /**
     * Marks the category holding every brand: DrinkBrandsCallback gives this id to the first
     * category it builds, and the catalogue lookups below keep only the category with this id.
     */
    val allCategoryNameId =
            R.string.trending_drinks_category_all

    /**
     * Holds at most the one loadBeverages subscription, because loadBeverages only subscribes
     * while this is empty. Its size therefore acts as the "load started" flag, and only clear
     * empties it again.
     */
    val disposables = CompositeDisposable()

    /**
     * Has no value until the first load finishes. An empty BrandSet, pushed by clear, means "not
     * loaded", and HasAllBrandsFilter hides it from readers.
     */
    val allBrandsSubject: BehaviorSubject<BrandSet<List<DrinkCategory>>> = BehaviorSubject.create()

    /**
     * Written by MixesListCallback on every saved-mix fetch (0 on error) and reset to empty by
     * clear.
     */
    val userMixesCountSubject: BehaviorSubject<BrandSet<Int>> = BehaviorSubject.create()

    /**
     * Written by FlavorIdsCallback on every favourite fetch (0 on error) and reset to empty by
     * clear.
     */
    val userFavoritesCountSubject: BehaviorSubject<BrandSet<Int>> = BehaviorSubject.create()

    /**
     * Stays at Long.MIN_VALUE until loadBeverages first starts. After that it holds the start of
     * the current load, which the success handler subtracts from.
     */
    var setupStartTime: Long = Long.MIN_VALUE

    /**
     * The loaded catalogue, under the name Java readers use.
     */
    @JvmField
    val drinksSubject: BehaviorSubject<BrandSet<List<DrinkCategory>>> = allBrandsSubject

    /**
     * The user's mix count, for the Kotlin readers that take it as a property.
     */
    val getUserMixesCount: Observable<Int>
        get() = getUserMixesCount()

    /**
     * The name of the category that holds every brand.
     */
    @JvmField
    val nameId: Int = allCategoryNameId

    /**
     * Turns the database's mix beverages, pairs of (material, primary colour), into the flavors of
     * the all category with those materials, each shown in its pair's colour. A material the
     * catalogue does not have is left out.
     */
    private fun toMixBeverages(drinkCategories: List<DrinkCategory>, mixBeverages: List<Pair<Int, Int>>): List<DrinkFlavor> {
        // Collects every beverage of every brand in the all category, in brand order. If two
        // brands share a material, the earlier brand's flavour is the one firstOrNull finds below.
        val flavors = drinkCategories.filter { it.nameId == allCategoryNameId }
                .flatMap { category -> category.brands.brands }
                .flatMap { brand -> brand.beverages }
        // The result follows the order of mixBeverages. For example, with pairs [(12, c), (99, d)]
        // and only material 12 in the catalogue, the result is one flavour: the material-12
        // flavour with displayColor c.
        return mixBeverages.mapNotNull { (material, primaryColor) ->
            flavors.firstOrNull { it.material == material }?.copy(displayColor = primaryColor)
        }
    }

    /**
     * Each list that getUserSavedMixes emits starts a new save. switchMap drops the previous
     * save's stream, and none of the shown callbacks completes the emitter, so the returned stream
     * stays open after its result.
     */
    override fun saveMix(mix: DrinkMix): Observable<Pair2<String, DrinkMix>> {
        return getUserSavedMixes()
                .switchMap { mixes ->
                    Observable.create<Pair2<String, DrinkMix>> { emitter ->
                        val newMixes = mixes.toMutableList()
                        // Index 0 puts the new mix at the head of the saved list. The SDK receives
                        // the whole list, not just the new entry.
                        newMixes.add(0, mix)
                        // MixCallback reports Pair2.Success(mix), or Pair2.Error with the message
                        // cccSDKErrorHelper extracts.
                        cccSDKManager.saveUserMixes(newMixes.toSdkList(), MixCallback(this, emitter, mix))
                    }.observeOn(uiScheduler)
                }
    }

    override fun createMix(mix: DrinkMix): Observable<Pair2<String, DrinkMix>> {
        // defer delays both the SDK fetch and the branch choice until someone subscribes.
        return Observable.defer {
            // Only a mix of exactly one flavour goes to favourites. A mix with zero flavours or
            // with two or more flavours is prepended to the saved mixes.
            if (mix.flavors.size == 1) {
                // A single-flavor mix is stored as a favorite flavor
                getUserFavoriteFlavorIds()
                        .switchMap { flavorIds ->
                            Observable.create<Pair2<String, DrinkMix>> { emitter ->
                                val newFlavorIds = flavorIds.toMutableList().apply { add(mix.flavors.first().flavorId) }
                                // The id is appended to the end without a duplicate check, so an
                                // already-favourite flavour ends up in the list twice.
                                cccSDKManager.saveFavoriteFlavors(newFlavorIds, FavoriteMixCallback(this, emitter, mix))
                            }.observeOn(uiScheduler)
                        }
            } else {
                getUserSavedMixes()
                        .switchMap { existingMixes ->
                            Observable.create<Pair2<String, DrinkMix>> { emitter ->
                                val newMixes = existingMixes.toMutableList().apply { add(0, mix) }
                                // NewMixCallback reports the new mix itself on success, whatever
                                // the SDK returns.
                                cccSDKManager.saveUserMixes(newMixes.toSdkList(), NewMixCallback(this, emitter, mix))
                            }.observeOn(uiScheduler)
                        }
            }
        }
    }

    /**
     * If the fetch of saved mixes fails, MixesListCallback emits an empty list, so the list saved
     * here is empty too.
     */
    override fun removeMix(mix: DrinkMix): Observable<Pair2<String, DrinkMix>> {
        return getUserSavedMixes()
                .switchMap { mixes ->
                    Observable.create<Pair2<String, DrinkMix>> { emitter ->
                        val newMixes = mixes.toMutableList().apply { remove(mix) }
                        // DeleteMixCallback reports the removed mix on success.
                        cccSDKManager.saveUserMixes(newMixes.toSdkList(), DeleteMixCallback(this, emitter, mix))
                    }.observeOn(uiScheduler)
                }
    }


    /**
     * For each id, in input order, it takes each brand's first beverage whose material equals the
     * id. A material found in three brands gives three flavours, and an unknown id gives none. A
     * new result is emitted on every catalogue reload.
     */
    override fun getFlavorsByIds(flavorIds: List<Int>) = getDrinkCategories()
            .map { categories -> categories.filter { it.nameId == allCategoryNameId } }
            .map { categories ->
                flavorIds.flatMap { flavorId ->
                    categories.map { category ->
                        category.brands.brands.map { brand ->
                            brand.beverages.firstOrNull { it.material == flavorId }
                        }.filterNotNull()
                    }
                }.flatten()
            }

    /**
     * Searches every category, not only the all category. The all category comes first, so its
     * copy of the flavour wins. take(1) ends the search for one catalogue; if no flavour has the
     * id, nothing is emitted until the next catalogue arrives.
     */
    override fun getDrinkById(drinkId: String) = Observable.defer {
        allBrandsSubject
                .filter { optionalAllBrands -> !optionalAllBrands.isEmpty() }
                .map { optionalAllBrands -> optionalAllBrands.get() }
                .switchMap { allBrands ->
                    Observable.fromIterable(allBrands.flatMap { category -> category.brands.brands }
                            .flatMap { brand -> brand.beverages })
                            .filter { it.id == drinkId }
                            .take(1)
                            .map(DrinkFlavor::toParcelableDrinkMix)
                }
    }

    /**
     * The popular tab's trending categories, each with the keys of its drinks.
     */
    fun getTrendingCategories(): Observable<List<TrendingCategory>> = databaseHelper.observeDrinkMixes(
            databaseReferences.baseReference().child(DatabaseReferences.TRENDING_CATEGORIES))

    /**
     * The popular tab's "create your own mix" card, empty while the database holds none.
     */
    fun getCreateYourOwnMix(): Observable<BrandSet<TrendingExtraCreateYourOwnMix>> = databaseHelper.observeDrinkCards(
            databaseReferences.baseReference().child(DatabaseReferences.CREATE_YOUR_OWN_MIX))

    /**
     * A trending drink by its key, with the amounts of the catalogue flavours its materials name.
     */
    fun getTrendingDrink(drinkId: String): Observable<TrendingDrink> = getDrinkCategories()
            .take(1)
            .map { categories -> categories.filter { it.nameId == allCategoryNameId }.flatMap { it.brands.brands }.flatMap { it.beverages } }
            .switchMap { flavors ->
                databaseHelper.observeTrendingDrink(databaseReferences.baseReference()
                        .child(DatabaseReferences.TRENDING_DRINKS).child(drinkId), flavors)
            }

    /**
     * Replays the current catalogue at once if one is loaded, then each reload. It stays silent
     * after clear until the next load finishes.
     */
    override fun getDrinkCategories(): Observable<List<DrinkCategory>> =
            allBrandsSubject
                    .filter(HasAllBrandsFilter)
                    .map(AllBrandsExtractor)


    /**
     * Appends without a duplicate check. The full list goes back to the SDK, and
     * FavoriteFlavorCallback reports flavorId.
     */
    override fun setFavoriteFlavor(flavorId: Int): Observable<Pair2<String, Int>> {
        return getUserFavoriteFlavorIds()
                .switchMap { existingFavorites ->
                    Observable.create<Pair2<String, Int>> { emitter ->
                        val newFavorites = existingFavorites.toMutableList().apply { add(flavorId) }
                        cccSDKManager.saveFavoriteFlavors(newFavorites, FavoriteFlavorCallback(this, emitter, flavorId))
                    }.observeOn(uiScheduler)
                }
    }

    /**
     * On a list of Int, Kotlin's remove takes the element, not an index, so the first occurrence
     * of flavorId is removed. If the id is absent, the list is saved unchanged.
     */
    override fun unsetFavoriteFlavor(flavorId: Int): Observable<Pair2<String, Int>> {
        return getUserFavoriteFlavorIds()
                .switchMap { existingFavorites ->
                    Observable.create<Pair2<String, Int>> { emitter ->
                        val newFavorites = existingFavorites.toMutableList().apply { remove(flavorId) }
                        cccSDKManager.saveFavoriteFlavors(newFavorites, FavoriteFlavorCallback(this, emitter, flavorId))
                    }.observeOn(uiScheduler)
                }
    }

    /**
     * Every subscription makes a fresh SDK request. On failure the stream emits an empty list
     * instead of an error, and userMixesCountSubject is updated in both cases.
     */
    override fun getUserSavedMixes(): Observable<List<DrinkMix>> {
        return Observable.defer {
            Observable.create<List<DrinkMix>> { emitter ->
                val callback = MixesListCallback(this, emitter)
                cccSDKManager.getUserMixes(callback)
            }.observeOn(uiScheduler)
        }
    }

    /**
     * Every subscription makes a fresh SDK request. On failure the stream emits an empty list, and
     * userFavoritesCountSubject receives the count.
     */
    override fun getUserFavoriteFlavorIds(): Observable<List<Int>> {
        return Observable.defer {
            Observable.create<List<Int>> { emitter ->
                val callback = FlavorIdsCallback(this, emitter)
                cccSDKManager.getFavoriteFlavors(callback)
            }.observeOn(uiScheduler)
        }
    }

    override fun getDrinkByMaterial(material: Int): Observable<BrandSet<DrinkFlavor>> = getDrinkCategories()
            .map { categories -> categories.filter { it.nameId == allCategoryNameId } }
            .map { categories ->
                // The match from the last brand containing the material wins
                var flavor: DrinkFlavor? = null
                // Uses the all category, which a successful brands load always puts first; without
                // it no flavor is found.
                categories.firstOrNull()?.brands?.brands?.forEach { brand ->
                    brand.beverages.firstOrNull { it.material == material }?.let { flavor = it }
                }
                // flavor is still null when no brand has the material. This also happens when the
                // catalogue has no all category, for example after the brands call failed.
                BrandSet(value = flavor)
            }

    /**
     * distinctUntilChanged stops repeated fetches that return the same count from emitting again.
     * clear's empty value is filtered out instead of being read.
     */
    override fun getUserFavoritesCount(): Observable<Int> = userFavoritesCountSubject
            .filter(HasFavoritesCountFilter)
            .map(FavoritesCountExtractor)
            .distinctUntilChanged()

    /**
     * Same rule as the favourites count: empty values are skipped and equal consecutive counts
     * emit once.
     */
    override fun getUserMixesCount(): Observable<Int> = userMixesCountSubject
            .filter(HasMixesCountFilter)
            .map(MixesCountExtractor)
            .distinctUntilChanged()

    /**
     * The splash calls this once the SDK is set up: the beverages, the user's saved mixes and
     * favourite flavours start loading.
     */
    fun onSdkConfigured() {
        // Does nothing if a load is already held in disposables.
        loadBeverages()
    }

    /**
     * The number of the user's drinks (saved mixes plus favourite flavours), once both counts are
     * known; one value, so the splash routes once.
     */
    fun drinksCount(): Observable<Int> = Observable.combineLatest(
            getUserMixesCount(),
            getUserFavoritesCount(),
            io.reactivex.functions.BiFunction<Int, Int, Int> { mixes, favorites -> mixes + favorites })
            .take(1)

    override fun loadBeverages() {
        // While a load is held, even one that has ended with an error, later calls do nothing
        // until clear empties the container.
        if (disposables.size() == 0) {
            // A load started again after clear measures from this new start.
            setupStartTime = System.currentTimeMillis()

            // Resolved once per load and passed to both mix-pair reads below.
            val primaryColorAsResolvedColor = ContextCompat.getColor(
                    context,
                    R.color.mix_beverage_default_primary_color
            )

            // The favourite ids and saved mixes themselves are dropped here. These fetches run for
            // their callbacks, which fill the two count subjects before the brands are requested.
            val disposable = getUserFavoriteFlavorIds()
                    .switchMap { getUserSavedMixes() }
                    .switchMap {
                        // If the brands call fails, this emits an empty list. The catalogue then
                        // holds only the recommended category, with no beverages, because
                        // toMixBeverages finds no all category.
                        Observable.create<List<DrinkCategory>> { emitter ->
                            cccSDKManager.getBrands(DrinkBrandsCallback(this, emitter::onNext))
                        }
                    }
                    .switchMap { drinkCategories ->
                        val region = LocaleManager.getRegion()
                        // The per-region list is read from the database path
                        // mix_beverages_per_region/<region>, with the region taken from
                        // LocaleManager.
                        val mixBeveragesPerRegionRef = databaseReferences.baseReference()
                                .child("mix_beverages_per_region")
                                .child(region)
                        // Only the second value of each region pair is kept. The next step filters
                        // on these values.
                        databaseHelper.observeMixPairs(mixBeveragesPerRegionRef, primaryColorAsResolvedColor)
                                .map { regionPrimaryColours ->
                                    Pair(drinkCategories, regionPrimaryColours.map { it.second })
                                }
                    }
                    .switchMap { (drinkCategories, regionPrimaryColours) ->
                        val mixBeveragesRef = databaseReferences.baseReference()
                                .child("mix_beverages")
                        // Any new emission of either database read rebuilds the recommended
                        // category and pushes a new catalogue.
                        databaseHelper.observeMixPairs(mixBeveragesRef, primaryColorAsResolvedColor)
                                .map { mixBeverages ->
                                    val regionBeverages = toMixBeverages(drinkCategories, mixBeverages).filter { bev ->
                                        regionPrimaryColours.contains(bev.primaryColor)
                                    }
                                    // The recommended category goes last, as one brand with an
                                    // empty name. It keeps those mix beverages whose primaryColor
                                    // field, not the displayColor that toMixBeverages sets,
                                    // appears among the region's values.
                                    drinkCategories + DrinkCategory(
                                            nameId = R.string.trending_drinks_category_recommended,
                                            brands = DrinkBrands(
                                                    listOf(
                                                            DrinkBrand(
                                                                    name = "",
                                                                    beverages = regionBeverages
                                                            )
                                                    )
                                            )
                                    )
                                }
                    }
                    .observeOn(uiScheduler)
                    .subscribe({ allBrands ->
                        // Record the setup time once everything is loaded
                        val setupFinishedTime = System.currentTimeMillis()

                        // For example, region "US" and 850 ms give "[US]beverages setup took: 850
                        // ms". Later database updates log again, measured from the same start.
                        nonFatalReporting.log(
                                formatSetupTime(setupFinishedTime - setupStartTime)
                        )

                        // Wrapping the list in BrandSet makes it pass HasAllBrandsFilter, which
                        // releases every waiting catalogue reader.
                        allBrandsSubject.onNext(BrandSet(value = allBrands))
                    }, { error ->
                        nonFatalReporting.log(error.toString())
                    })

            // The disposable stays here even after an error ends the chain. That is what blocks a
            // second load until clear.
            disposables.add(disposable)
        }
    }

    /**
     * The machine pours through the SDK: the last scanned machine code and where its verification
     * stands (PROCESSING while the machine takes the drink, then how it ended).
     */
    val sdkVerifications: BehaviorSubject<DrinkMixAction> = BehaviorSubject.create()

    /**
     * A scanned machine code the SDK accepted: the machine now pulls the user's drinks.
     */
    fun processSdkVerification(code: String) {
        // Subscribers see PROCESSING with the code. A late subscriber gets the latest state,
        // because it is held in a BehaviorSubject.
        sdkVerifications.onNext(DrinkMixAction(DrinkMixAction.ActionStatus.PROCESSING, code))
    }

    fun finishSdkVerification(status: DrinkMixAction.ActionStatus, code: String) {
        // Replaces the PROCESSING state for the same code with its final status.
        sdkVerifications.onNext(DrinkMixAction(status, code))
    }

    fun formatSetupTime(setupTimeInMillis: Long): String {
        // Reads the region at log time, so the prefix shows the current region.
        return "[" + LocaleManager.getRegion() + "]beverages setup took: " + setupTimeInMillis + " ms"
    }

    override fun clear() {
        // Disposes the load subscription and empties the container, so the next loadBeverages runs
        // the whole chain again.
        disposables.clear()
        // Empty markers stop the filtered readers from emitting until new data arrives. They do
        // not reach current subscribers with a fake value.
        allBrandsSubject.onNext(BrandSet.empty())
        userMixesCountSubject.onNext(BrandSet.empty())
        userFavoritesCountSubject.onNext(BrandSet.empty())
    }

    /**
     * Holding the repository weakly keeps a pending SDK call from keeping it alive. The emitter is
     * held strongly.
     */
    class MixesListCallback(
            parent: BeverageRepository,
            private val emitter: ObservableEmitter<List<DrinkMix>>
    ) : UserMixesListCallback {
        private val parentRef = WeakReference(parent)

        /**
         * Emits the mixes and records their number, which getUserMixesCount passes on.
         */
        override fun onSuccess(mixes: List<JSONObject>) {
            // Emits even if the repository has been collected; only the count update needs the
            // parent.
            emitter.onNext(mixes.map { it.toDrinkMix() })
            // The count is the size of the raw JSON list.
            parentRef.get()?.userMixesCountSubject?.onNext(BrandSet(mixes.size))
        }

        /**
         * Turns the failure into an empty list and a count of 0. If the repository is already
         * gone, nothing is emitted and the stream just waits.
         */
        override fun onError(code: Int, errorMessage: String) {
            parentRef.get()?.let { parent ->
                emitter.onNext(emptyList())
                parent.userMixesCountSubject.onNext(BrandSet(0))
            }
        }
    }

    /**
     * Mirrors MixesListCallback for favourite ids and userFavoritesCountSubject.
     */
    class FlavorIdsCallback(
            parent: BeverageRepository,
            private val emitter: ObservableEmitter<List<Int>>
    ) : FavoriteFlavorsListCallback {
        private val parentRef = WeakReference(parent)

        /**
         * Emits the flavor ids and records their number, which getUserFavoritesCount passes on.
         */
        override fun onSuccess(flavorIds: List<Int>) {
            emitter.onNext(flavorIds)
            parentRef.get()?.userFavoritesCountSubject?.onNext(BrandSet(flavorIds.size))
        }

        override fun onError(code: Int, errorMessage: String) {
            // Emits an empty list and a count of 0 only while the repository is reachable.
            parentRef.get()?.let { parent ->
                emitter.onNext(emptyList())
                parent.userFavoritesCountSubject.onNext(BrandSet(0))
            }
        }
    }

    /**
     * Used by saveMix. Success is reported only after the SDK answers, and the error text passes
     * through cccSDKErrorHelper.
     */
    class MixCallback(
            parent: BeverageRepository,
            private val emitter: ObservableEmitter<Pair2<String, DrinkMix>>,
            private val mix: DrinkMix
    ) : JsonCallback {
        private val parentRef = WeakReference(parent)

        override fun onError(code: Int, errorMessage: String) {
            parentRef.get()?.let { parent ->
                emitter.onNext(
                        Pair2.Error(parent.cccSDKErrorHelper.extractMessage(errorMessage))
                )
            }
        }

        override fun onSuccess(jsonObject: JSONObject) {
            // The response body is not read; the mix that was passed in is echoed back.
            emitter.onNext(Pair2.Success(mix))
        }
    }

    /**
     * Receives the emitter's onNext from loadBeverages, so each answer feeds straight into the
     * chain.
     */
    class DrinkBrandsCallback(
            parent: BeverageRepository,
            private val callback: (List<DrinkCategory>) -> Unit
    ) : BrandsJsonCallback {
        private val parentRef = WeakReference(parent)

        override fun onError(code: Int, errorMessage: String) {
            // Runs even without a parent, so the load goes on with an empty catalogue instead of
            // stalling.
            callback(emptyList())
        }

        override fun onSuccess(jsonObject: JSONObject) {
            // With no parent, nothing is emitted and the load chain waits at this step.
            parentRef.get()?.let { parent ->
                val deserialized = Gson().fromJson(jsonObject.toString(), DrinkBrands::class.java)
                // Add Low cal category
                val lowCalBrands = deserialized.brands
                        .map { brand ->
                            brand.copy(
                                    beverages = brand.beverages.filter { it.lowCal }
                            )
                        }
                        .filter { it.beverages.isNotEmpty() }
                // Add No caffeine category
                val noCaffeineBrands = deserialized.brands
                        .map { brand ->
                            brand.copy(
                                    beverages = brand.beverages.filter { !it.caffeine }
                            )
                        }
                        .filter { it.beverages.isNotEmpty() }
                // Order: all, low/no-cal, no-caffeine. In the derived lists a brand keeps only
                // matching beverages and is dropped if none match. A brand with a (low-cal,
                // caffeinated) and b (not low-cal, caffeine-free) gives [a] to the first list and
                // [b] to the second.
                callback(
                        listOf(
                                DrinkCategory(
                                        nameId = parent.allCategoryNameId,
                                        brands = deserialized
                                ),
                                DrinkCategory(
                                        nameId = R.string.trending_drinks_category_low_no_cal,
                                        brands = DrinkBrands(lowCalBrands)
                                ),
                                DrinkCategory(
                                        nameId = R.string.trending_drinks_category_no_caffeine,
                                        brands = DrinkBrands(noCaffeineBrands)
                                )
                        )
                )
            }
        }
    }

    /**
     * Shared by setFavoriteFlavor and unsetFavoriteFlavor, so both report the same flavorId on
     * success.
     */
    class FavoriteFlavorCallback(
            parent: BeverageRepository,
            private val emitter: ObservableEmitter<Pair2<String, Int>>,
            private val flavorId: Int
    ) : FavoriteFlavorsJsonCallback {
        private val parentRef = WeakReference(parent)

        override fun onError(code: Int, errorMessage: String) {
            parentRef.get()?.let { parent ->
                emitter.onNext(
                        Pair2.Error(parent.cccSDKErrorHelper.extractMessage(errorMessage))
                )
            }
        }

        override fun onSuccess(jsonObject: JSONObject) {
            emitter.onNext(Pair2.Success(flavorId))
        }
    }

    /**
     * Used by createMix's single-flavour branch. It reports the whole mix, not the flavour id that
     * was saved.
     */
    class FavoriteMixCallback(
            parent: BeverageRepository,
            private val emitter: ObservableEmitter<Pair2<String, DrinkMix>>,
            private val mix: DrinkMix
    ) : FavoriteFlavorsJsonCallback {
        private val parentRef = WeakReference(parent)

        override fun onError(code: Int, errorMessage: String) {
            parentRef.get()?.let { parent ->
                emitter.onNext(
                        Pair2.Error(parent.cccSDKErrorHelper.extractMessage(errorMessage))
                )
            }
        }

        override fun onSuccess(jsonObject: JSONObject) {
            emitter.onNext(Pair2.Success(mix))
        }
    }

    /**
     * Used by removeMix. It reports the mix that was passed in, whether or not it was in the saved
     * list.
     */
    class DeleteMixCallback(
            parent: BeverageRepository,
            private val emitter: ObservableEmitter<Pair2<String, DrinkMix>>,
            private val mix: DrinkMix
    ) : JsonCallback {
        private val parentRef = WeakReference(parent)

        override fun onError(code: Int, errorMessage: String) {
            parentRef.get()?.let { parent ->
                emitter.onNext(
                        Pair2.Error(parent.cccSDKErrorHelper.extractMessage(errorMessage))
                )
            }
        }

        override fun onSuccess(jsonObject: JSONObject) {
            emitter.onNext(Pair2.Success(mix))
        }
    }

    /**
     * Same shape as the other JsonCallbacks. It reports normalizedMix on success, or the extracted
     * error text.
     */
    class NormalizedMixCallback(
            parent: BeverageRepository,
            private val emitter: ObservableEmitter<Pair2<String, DrinkMix>>,
            private val normalizedMix: DrinkMix
    ) : JsonCallback {
        private val parentRef = WeakReference(parent)

        override fun onError(code: Int, errorMessage: String) {
            parentRef.get()?.let { parent ->
                emitter.onNext(
                        Pair2.Error(parent.cccSDKErrorHelper.extractMessage(errorMessage))
                )
            }
        }

        override fun onSuccess(jsonObject: JSONObject) {
            emitter.onNext(Pair2.Success(normalizedMix))
        }
    }

    /**
     * Used by createMix's multi-flavour branch.
     */
    class NewMixCallback(
            parent: BeverageRepository,
            private val emitter: ObservableEmitter<Pair2<String, DrinkMix>>,
            private val newMix: DrinkMix
    ) : JsonCallback {
        private val parentRef = WeakReference(parent)

        override fun onError(code: Int, errorMessage: String) {
            parentRef.get()?.let { parent ->
                emitter.onNext(
                        Pair2.Error(parent.cccSDKErrorHelper.extractMessage(errorMessage))
                )
            }
        }

        override fun onSuccess(jsonObject: JSONObject) {
            emitter.onNext(Pair2.Success(newMix))
        }
    }

    /**
     * A singleton predicate, so the catalogue reader builds no lambda per call. It lets only
     * loaded values through.
     */
    object HasAllBrandsFilter : Predicate<BrandSet<List<DrinkCategory>>> {
        override fun test(
                optionalAllBrands: BrandSet<List<DrinkCategory>>
        ): Boolean = !optionalAllBrands.isEmpty()
    }

    object AllBrandsExtractor : Function<BrandSet<List<DrinkCategory>>, List<DrinkCategory>> {
        override fun apply(
                optionalAllBrands: BrandSet<List<DrinkCategory>>
        ): List<DrinkCategory> {
            // Only reached after HasAllBrandsFilter, so get is never called on an empty BrandSet.
            return optionalAllBrands.get()
        }
    }

    /**
     * Lets only a favourites count that has been set through, so the extractor can call get.
     */
    object HasFavoritesCountFilter : Predicate<BrandSet<Int>> {
        override fun test(
                optionalUserFavoritesCount: BrandSet<Int>
        ): Boolean = !optionalUserFavoritesCount.isEmpty()
    }

    object FavoritesCountExtractor : Function<BrandSet<Int>, Int> {
        override fun apply(
                optionalUserFavoritesCount: BrandSet<Int>
        ): Int {
            return optionalUserFavoritesCount.get()
        }
    }

    /**
     * Lets only a mixes count that has been set through, so MixesCountExtractor can call get.
     */
    object HasMixesCountFilter : Predicate<BrandSet<Int>> {
        override fun test(
                optionalUserMixesCount: BrandSet<Int>
        ): Boolean = !optionalUserMixesCount.isEmpty()
    }

    object MixesCountExtractor : Function<BrandSet<Int>, Int> {
        override fun apply(
                optionalUserMixesCount: BrandSet<Int>
        ): Int {
            return optionalUserMixesCount.get()
        }
    }
}
