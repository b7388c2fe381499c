/*
 * Kotlin extension forms of the three aliases. Each forwards to the matching getter of
 * ImageHelper, so it yields the same stream as that getter.
 */
package unnamed

import io.reactivex.Observable

/**
 * The edit-mix screen's names for the three flavour-image streams of a mix: the images of its
 * first, second and third flavour, empty where the mix has no such flavour.
 */
fun ImageHelper.ingredients(mix: Observable<DrinkMix>): Observable<BrandSet<String>> = getPrimaryText(mix)

fun ImageHelper.image(mix: Observable<DrinkMix>): Observable<BrandSet<String>> = getSecondaryText(mix)

fun ImageHelper.steps(mix: Observable<DrinkMix>): Observable<BrandSet<String>> = getTertiaryText(mix)
