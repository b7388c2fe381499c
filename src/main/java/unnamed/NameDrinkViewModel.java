/*
 * All streams are wired once in the constructor from the name text and the confirm events.
 */
package unnamed;

import io.reactivex.Observable;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Names the new mix and saves it. A confirm with an empty name (or only spaces) is refused with
 * emptyNameErrors; otherwise the mix is saved under the trimmed name (a one-flavor mix as a
 * favorite flavor, any other as a mix) and saveResults reports the outcome. The first saved
 * drink sets the "first_drink_created" flag.
 */
public final class NameDrinkViewModel {
    public static final String FIRST_DRINK_CREATED = "first_drink_created";

    public final DrinkMix mix;
    public final Observable<Boolean> nameValid;
    public final Observable<Unit> emptyNameErrors;
    public final Observable<Pair2<String, DrinkMix>> saveResults;

    public NameDrinkViewModel(DrinksDao drinksDao, DrinkMix mix, Observable<Object> events, Observable<String> name) {
        this.mix = mix;
        // Trimmed and seeded with "" so nameValid starts false and a confirm before any typing
        // counts as empty; replay(1).refCount keeps one upstream subscription and hands the latest
        // name to each new subscriber, e.g. "  Cola " becomes "Cola".
        Observable<String> latestName = name.map(String::trim).startWith("").replay(1).refCount();
        nameValid = latestName.map(text -> !text.isEmpty());
        // Each event takes the current name; share lets the error branch and the save branch use
        // one subscription to events.
        Observable<String> confirmedNames = events
                .withLatestFrom(latestName, (Object click, String text) -> new Pair<>(click, text))
                .map(Pair::getSecond)
                .share();
        emptyNameErrors = confirmedNames.filter(String::isEmpty).map(text -> Unit.INSTANCE);
        saveResults = confirmedNames
                .filter(text -> !text.isEmpty())
                .switchMap(text -> drinksDao.createMix(new DrinkMix(mix.getFlavors(), text)).take(1))
                .doOnNext(result -> {
                    // Only a successful result sets the flag, and only the first time.
                    if (result.success && !Prefs.isFlagSet(FIRST_DRINK_CREATED)) {
                        Prefs.setFlag(FIRST_DRINK_CREATED);
                    }
                });
    }
}
