/*
 * Maps a stream of mixes to a stream of flavour images for one slot. Implementers supply only
 * flavorImage, and every default method just fixes its index to 0, 1 or 2.
 */
package unnamed;

import io.reactivex.Observable;

/**
 * The images of a mix's flavors, first, second and third, each as the image address of that
 * flavor; an empty address when the mix has no such flavor (screens then hide that image).
 */
public interface ImageHelper {

    /**
     * The default methods below only ever pass 0, 1 or 2 as the index.
     */
    Observable<BrandSet<String>> flavorImage(Observable<DrinkMix> mix, int index);

    default Observable<BrandSet<String>> getPrimaryText(Observable<DrinkMix> mix) {
        return flavorImage(mix, 0);
    }

    default Observable<BrandSet<String>> getSecondaryText(Observable<DrinkMix> mix) {
        return flavorImage(mix, 1);
    }

    default Observable<BrandSet<String>> getTertiaryText(Observable<DrinkMix> mix) {
        return flavorImage(mix, 2);
    }

    /**
     * The same three images under the names the mix editors use.
     */
    default Observable<BrandSet<String>> ingredients(Observable<DrinkMix> mix) {
        // ingredients, image and steps go through getPrimaryText, getSecondaryText and
        // getTertiaryText. Overriding one of those three therefore also changes its alias.
        return getPrimaryText(mix);
    }

    default Observable<BrandSet<String>> image(Observable<DrinkMix> mix) {
        return getSecondaryText(mix);
    }

    default Observable<BrandSet<String>> steps(Observable<DrinkMix> mix) {
        return getTertiaryText(mix);
    }
}
