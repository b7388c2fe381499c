/*
 * Uses a proxy DrinksDao whose catalogue knows only materials 7 and 9 to check how a trending
 * drink's logo is chosen. logoPair takes the flavours and the logo position from the drink,
 * brandSet turns them into candidates, and trendingDrinkLogoObservable picks the logo URL and
 * pairs it with the position. A drink with no logo position yields no pair at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.PointF;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J07: a trending card shows the logo of its largest-share flavour the catalogue knows, at the card's logo position. */
@RunWith(RobolectricTestRunner.class)
public class TrendingDrinkRepositoryTest {

    private static DrinksDao catalogue() {
        return (DrinksDao) Proxy.newProxyInstance(DrinksDao.class.getClassLoader(), new Class<?>[]{DrinksDao.class},
                (proxy, method, args) -> {
                    // Only getDrinkByMaterial is answered. Materials 7 and 9 give a flavour whose
                    // image URL ends in the material number, every other material gives an empty
                    // BrandSet, and any other method throws.
                    if (method.getName().equals("getDrinkByMaterial")) {
                        int material = (Integer) args[0];
                        if (material == 7 || material == 9) {
                            return Observable.just(new BrandSet<>(new DrinkFlavor("Flavour " + material, "http://cdn.test/" + material + ".png", material, false, false, true, 0)));
                        }
                        return Observable.just(BrandSet.<DrinkFlavor>empty());
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    private static TrendingDrink drink(List<MixFlavor> flavours, PointF logoPosition) {
        return new TrendingDrink("d1", "Name", "http://cdn.test/card.png", "http://cdn.test/preview.png", 0, null,
                "Title", "Description", "http://cdn.test/pour.png", flavours, logoPosition, false, "Sub");
    }

    @Test
    public void logoComesFromLargestKnownFlavourAtLogoPosition() {
        // The two subjects never emit in these tests.
        TrendingDrinkRepository repository = new TrendingDrinkRepository(catalogue(), PublishSubject.create(), PublishSubject.create());
        // The shares are 30, 50 and 20 for materials 7, 5 and 9, listed out of order so the result
        // cannot come from list position.
        TrendingDrink drink = drink(Arrays.asList(new MixFlavor(7, 30), new MixFlavor(5, 50), new MixFlavor(9, 20)), new PointF(0.5f, 0.2f));

        Pair<List<MixFlavor>, PointF> logoPair = TrendingDrinkLogoKt.logoPair(drink).get();
        // blockingFirst returns at once because the proxy's observables emit immediately.
        TrendingDrinkLogo logo = repository.trendingDrinkLogoObservable(repository.brandSet(logoPair).stream()).blockingFirst();

        // Material 5 has the largest share but is not in the catalogue, so 7 (30%) wins over 9 (20%).
        assertFalse(logo.isEmpty());
        assertEquals("http://cdn.test/7.png", logo.getPair().getUrl());
        // A delta of 0 demands exactly the position passed in.
        assertEquals(0.5f, logo.getPair().getPoint().x, 0f);
        assertEquals(0.2f, logo.getPair().getPoint().y, 0f);
    }

    @Test
    public void cardWithoutLogoPositionHasNoLogo() {
        // A null logo position makes logoPair empty, whatever the flavours.
        assertFalse(TrendingDrinkLogoKt.logoPair(drink(Collections.singletonList(new MixFlavor(7, 100)), null)).isPresent());
    }
}
