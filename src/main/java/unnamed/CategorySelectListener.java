/*
 * The callback contract from the category and brand lists to the screen that hosts them.
 * Implementers need only showBrandFragment and onFlavorSelected, because a category pick is
 * forwarded to showBrandFragment by default.
 */
package unnamed;

import android.view.View;

/**
 * Implemented by the screen that hosts the category and brand lists: a chosen brand opens its
 * flavors, a chosen flavor goes on to the mix.
 */
public interface CategorySelectListener {

    void showBrandFragment(String brandId);

    void onFlavorSelected(int flavorId, View viewToAnimate);

    /**
     * A brand picked in a category list opens that brand's flavors.
     */
    default void onCategorySelected(String brandId) {
        showBrandFragment(brandId);
    }
}
