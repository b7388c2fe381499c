/*
 * Supplies the trending cards with their data. The two click subjects are exposed only through
 * hide(), so callers can subscribe but cannot emit. Drinks come from the DAO cast to
 * BeverageRepository. Logos are found by turning the logoPair() candidates into (flavorId, point)
 * pairs and querying the catalogue for each in turn.
 */
package unnamed

import android.graphics.PointF
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.stream.Collectors
import java.util.stream.Stream

/**
 * The data behind the trending cards: a drink by its id, the logo of a drink's card from the
 * catalogue, and the card clicks the adapter sends into its two subjects.
 */
class TrendingDrinkRepository(private val drinksDao: DrinksDao,
                              pourItemClicks: PublishSubject<String>,
                              viewItemClicks: PublishSubject<String>) {

    /**
     * Ids of the drinks whose "pour now" was clicked.
     */
    val pourItemClickObservable: Observable<String> = pourItemClicks.hide()

    /**
     * Ids of the drinks whose "view mix" was clicked.
     */
    val viewItemClickObservable: Observable<String> = viewItemClicks.hide()

    /**
     * The trending drink under its key in the database; the DAO must be the BeverageRepository.
     */
    fun trendingDrinkObservable(drinkId: String): Observable<TrendingDrink> =
            (drinksDao as BeverageRepository).getTrendingDrink(drinkId)

    /**
     * The logo candidates of a card: the material of each flavour, in the given order, each
     * placed at the card's logo position.
     */
    fun brandSet(logoPair: Pair<List<MixFlavor>, PointF>): List<Pair<Int, PointF>>? =
            logoPair.first.map { flavour -> Pair(flavour.flavorId, logoPair.second) }

    /**
     * Looks the candidates up in the catalogue one after the other and emits the logo of the
     * first one found, or TrendingDrinkLogo.EMPTY when none is.
     */
    fun trendingDrinkLogoObservable(candidates: Stream<Pair<Int, PointF>>): Observable<TrendingDrinkLogo> {
        // The Stream is collected here, so it is consumed only once, when this method is called,
        // not when the Observable is subscribed.
        val list: List<Pair<Int, PointF>> = candidates.collect(Collectors.toList())
        // concatMap queries one candidate at a time, in order. take(1) ends each query after its
        // first result, so the next candidate can start even if the DAO stream never completes.
        // first stops at the first non-empty logo and disposes the rest, so later candidates are
        // never queried. A found flavour with an empty image is filtered out just like a missing
        // one. Example: for candidates 5 and 9, where 5 is missing and 9 is found, 5 yields EMPTY
        // and is dropped, and 9's logo is emitted. With no candidates, first emits EMPTY.
        return Observable.fromIterable(list)
                .concatMap { candidate ->
                    drinksDao.getDrinkByMaterial(candidate.first)
                            .take(1)
                            .map { flavor ->
                                if (flavor.isPresent()) TrendingDrinkLogo(LogoPlacement(flavor.get().image, candidate.second))
                                else TrendingDrinkLogo.EMPTY
                            }
                }
                .filter { logo -> !logo.isEmpty }
                .first(TrendingDrinkLogo.EMPTY)
                .toObservable()
    }
}
