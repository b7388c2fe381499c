/*
 * Checks NameDrinkViewModel on a new mix. A confirm with a blank name emits on emptyNameErrors and
 * saves nothing; a confirm with a typed name creates the mix under the trimmed name with its
 * flavours unchanged. The DAO is a dynamic proxy that records createMix arguments in created and
 * throws for any other DrinksDao method, so a test fails if the model calls anything else.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

/** J13: a new mix is saved under the name typed; an empty name is refused. */
public class NameDrinkViewModelTest {
    private final List<DrinkMix> created = new ArrayList<>();

    private DrinksDao recordingDao() {
        return (DrinksDao) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{DrinksDao.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("createMix")) {
                        // Created mixes are kept in call order, so created.get(0) is the first
                        // save.
                        created.add((DrinkMix) args[0]);
                        // An error result keeps the first-drink flag untouched in this test.
                        return Observable.just(new Pair2.Error<>("offline"));
                    }
                    // Any other DAO call fails, with the method's name as the message.
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    @Test
    public void emptyNameIsRefusedAndNothingIsSaved() {
        PublishSubject<Object> confirms = PublishSubject.create();
        PublishSubject<String> names = PublishSubject.create();
        DrinkMix mix = new DrinkMix(Collections.singletonList(new MixFlavor(101, 100)), "My new mix");
        NameDrinkViewModel viewModel = new NameDrinkViewModel(recordingDao(), mix, confirms, names);
        TestObserver<Unit> errors = viewModel.emptyNameErrors.test();
        TestObserver<Pair2<String, DrinkMix>> results = viewModel.saveResults.test();

        // Whitespace-only counts as empty: "   " yields one error and no createMix call.
        names.onNext("   ");
        confirms.onNext(Unit.INSTANCE);

        errors.assertValueCount(1);
        results.assertNoValues();
        assertEquals(0, created.size());
    }

    @Test
    public void typedNameIsSavedTrimmed() {
        PublishSubject<Object> confirms = PublishSubject.create();
        PublishSubject<String> names = PublishSubject.create();
        DrinkMix mix = new DrinkMix(Collections.singletonList(new MixFlavor(101, 100)), "My new mix");
        NameDrinkViewModel viewModel = new NameDrinkViewModel(recordingDao(), mix, confirms, names);
        TestObserver<Pair2<String, DrinkMix>> results = viewModel.saveResults.test();

        // " Cherry fizz " is saved as "Cherry fizz", and the proxy's error result still reaches
        // saveResults as one value.
        names.onNext(" Cherry fizz ");
        confirms.onNext(Unit.INSTANCE);

        results.assertValueCount(1);
        assertEquals("Cherry fizz", created.get(0).getName());
        assertEquals(mix.getFlavors(), created.get(0).getFlavors());
    }
}
