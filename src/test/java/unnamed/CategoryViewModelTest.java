/*
 * Tests CategoryViewModel against a proxy DrinksDao that answers only getDrinkCategories, with a
 * PublishSubject delivering tab clicks by position. The view model is given the selected category
 * id, exposes that category's brands in categories, and maps each click position to that brand's
 * id on categorySelections.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;

/** J10: a category tab shows its brands, and a picked brand is named by its id. */
public class CategoryViewModelTest {
    /**
     * Category ids used both in the data and as the view model's selected category.
     */
    private static final int ALL = 1;
    private static final int NO_CAFFEINE = 2;

    /**
     * A one-flavor brand whose id and name are the same string; material fills the flavor's label,
     * its image name and its third argument.
     */
    private static DrinkBrand brand(String id, int material) {
        DrinkFlavor flavor = new DrinkFlavor("Flavor " + material, "image_" + material, material, false, false, true, 0);
        return new DrinkBrand(id, id, "logo_" + id, Collections.singletonList(flavor));
    }

    /**
     * Any DAO method other than getDrinkCategories throws UnsupportedOperationException, so the
     * test fails if the view model uses more of the DAO.
     */
    private static DrinksDao catalogue(List<DrinkCategory> categories) {
        return (DrinksDao) Proxy.newProxyInstance(CategoryViewModelTest.class.getClassLoader(), new Class<?>[]{DrinksDao.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getDrinkCategories")) {
                        return Observable.just(categories);
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    @Test
    public void showsTheBrandsOfItsCategoryAndNamesThePickedOne() {
        // ALL holds cola and lemon, while NO_CAFFEINE holds only lemon; with ALL selected the view
        // model must show two brands, not one.
        List<DrinkCategory> categories = Arrays.asList(
                new DrinkCategory(ALL, new DrinkBrands(Arrays.asList(brand("cola", 101), brand("lemon", 201)))),
                new DrinkCategory(NO_CAFFEINE, new DrinkBrands(Collections.singletonList(brand("lemon", 201)))));
        PublishSubject<Integer> clicks = PublishSubject.create();
        CategoryViewModel viewModel = new CategoryViewModel(catalogue(categories), ALL, clicks);
        // Subscribed before any click, because a PublishSubject does not replay earlier values.
        TestObserver<String> picked = viewModel.categorySelections.test();

        assertEquals(2, viewModel.categories.blockingFirst().size());
        // Position 1 in ALL is lemon; position 7 lies past the two brands and must emit nothing,
        // so exactly one value, "lemon", is recorded.
        clicks.onNext(1);
        clicks.onNext(7);

        picked.assertValue("lemon");
    }
}
