/*
 * Drives TermsAcceptViewModel with subjects standing in for the accept button and the three
 * switches. Hand-made DAOs append each call's name to calls, so the tests can check both the
 * button state streams and the exact order of writes after an accept click. The trampoline
 * scheduler runs everything on the test thread, so every effect of an onNext has happened before
 * the next line.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.cocacola.droid.pushplay.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

/**
 * J05: accept is enabled (and red) only while both required switches are on; an accept click
 * loads the drinks, records the terms, then the consents, then advertising only when that switch
 * is on, and then the screen may go on.
 */
public class TermsAcceptViewModelTest {
    private final List<String> calls = new ArrayList<>();
    private final PublishSubject<Unit> acceptClicks = PublishSubject.create();
    /**
     * Starting at false makes each switch emit on subscription, which gives the button state its
     * first value.
     */
    private final BehaviorSubject<Boolean> termsSwitch = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> minorsSwitch = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> advertisingSwitch = BehaviorSubject.createDefault(false);

    private TermsAcceptViewModel newViewModel() {
        // The proxy answers only getDrinks, with an empty list; any other DrinksDao call throws,
        // so a test fails if the view model uses more of the DAO.
        DrinksDao drinksDao = (DrinksDao) Proxy.newProxyInstance(DrinksDao.class.getClassLoader(),
            new Class<?>[] {DrinksDao.class}, (proxy, method, args) -> {
                if (method.getName().equals("getDrinks")) {
                    calls.add("getDrinks");
                    return Observable.just(Collections.emptyList());
                }
                throw new UnsupportedOperationException(method.getName());
            });
        // Each write records its name and returns one Unit; the uid and the metadata answer are
        // fixed.
        UserDao userDao = new UserDao() {
            @Override public Observable<String> getCurrentUserUid2() { return Observable.just("uid"); }
            @Override public Observable<Boolean> hasMetaData() { return Observable.just(true); }
            @Override public Observable<Unit> acceptTerms() { return record("acceptTerms"); }
            @Override public Observable<Unit> updateConsents() { return record("updateConsents"); }
            @Override public Observable<Unit> enableAdvertising() { return record("enableAdvertising"); }
        };
        return new TermsAcceptViewModel(drinksDao, userDao, acceptClicks, termsSwitch, minorsSwitch,
            advertisingSwitch, Schedulers.trampoline(), () -> "<p>terms</p>");
    }

    /**
     * record adds the name when the DAO method is called, so calls keeps the order of the calls.
     */
    private Observable<Unit> record(String call) {
        calls.add(call);
        return Observable.just(Unit.INSTANCE);
    }

    @Test
    public void acceptIsEnabledOnlyWhenBothRequiredSwitchesAreOn() {
        TermsAcceptViewModel viewModel = newViewModel();
        TestObserver<Boolean> enabled = viewModel.buttonEnabled.test();
        TestObserver<Integer> colour = viewModel.textColor.test();

        termsSwitch.onNext(true);
        advertisingSwitch.onNext(true);
        minorsSwitch.onNext(true);
        // Five states give four values, from the initial state, terms on, minors on and terms off;
        // the advertising change emits nothing, so only the two required switches drive the
        // button. Trace: off/off false, on/off false, on/on true, off/on false.
        termsSwitch.onNext(false);

        enabled.assertValues(false, false, true, false);
        colour.assertValues(R.color.text_light_grey, R.color.text_light_grey, R.color.cola_red,
            R.color.text_light_grey);
    }

    @Test
    public void acceptWritesTermsConsentsAndAdvertisingWhenItsSwitchIsOn() {
        TermsAcceptViewModel viewModel = newViewModel();
        TestObserver<Unit> navigation = viewModel.navigationEvent.test();
        TestObserver<Unit> loading = viewModel.loading.test();

        advertisingSwitch.onNext(true);
        acceptClicks.onNext(Unit.INSTANCE);

        // One accept click gives one loading value.
        loading.assertValueCount(1);
        navigation.assertValueCount(1);
        assertEquals(Arrays.asList("getDrinks", "acceptTerms", "updateConsents", "enableAdvertising"), calls);
    }

    @Test
    public void acceptLeavesAdvertisingOffWhenItsSwitchIsOff() {
        TermsAcceptViewModel viewModel = newViewModel();
        TestObserver<Unit> navigation = viewModel.navigationEvent.test();

        // The advertising switch keeps its default of false here.
        acceptClicks.onNext(Unit.INSTANCE);

        navigation.assertValueCount(1);
        assertEquals(Arrays.asList("getDrinks", "acceptTerms", "updateConsents"), calls);
    }

}
