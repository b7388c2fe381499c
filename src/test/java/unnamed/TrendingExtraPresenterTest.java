/*
 * Feeds clicks into TrendingExtraPresenter and counts what each of its two event streams emits.
 * With "first_drink_created" unset, the first click goes only to createFirstMixEvents. After
 * setFlag, the next click goes only to chooseDrinkEvents, which shows the flag is read on each
 * click, not when the presenter is built.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J07: the "create your own mix" card leads to the first-mix screen until a first drink exists, then to the chooser. */
@RunWith(RobolectricTestRunner.class)
public class TrendingExtraPresenterTest {

    @Test
    public void clickRoutesByFirstDrinkFlag() {
        Context context = RuntimeEnvironment.getApplication();
        // LocaleManager is installed before any flag is read or set.
        LocaleManager.Companion.setInstance(new LocaleManager(context));
        PublishSubject<Unit> clicks = PublishSubject.create();
        TrendingExtraPresenter presenter = new TrendingExtraPresenter(clicks);
        TestObserver<Unit> firstMix = presenter.createFirstMixEvents.test();
        TestObserver<Unit> chooser = presenter.chooseDrinkEvents.test();

        clicks.onNext(Unit.INSTANCE);
        assertEquals(1, firstMix.valueCount());
        assertEquals(0, chooser.valueCount());

        Prefs.setFlag("first_drink_created");
        clicks.onNext(Unit.INSTANCE);
        assertEquals(1, firstMix.valueCount());
        assertEquals(1, chooser.valueCount());
    }
}
