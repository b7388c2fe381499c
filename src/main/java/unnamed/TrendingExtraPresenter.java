/*
 * Both streams are filters over the same click subject, with opposite predicates on one preference
 * flag.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;

/**
 * Splits the clicks on the "create your own mix" card: while the user has not created a first
 * drink they lead to the first-mix screen, afterwards to the drink chooser. The flag is read on
 * every click, so a drink created meanwhile is seen.
 */
public final class TrendingExtraPresenter {
    public static final String FIRST_DRINK_CREATED = "first_drink_created";

    public final Observable<Unit> createFirstMixEvents;
    public final Observable<Unit> chooseDrinkEvents;

    public TrendingExtraPresenter(PublishSubject<Unit> clickSubject) {
        // Each subscriber runs its own filter, so the flag is read once per subscriber for every
        // click, and no click is stored for later.
        this.createFirstMixEvents = clickSubject.filter(click -> !Prefs.isFlagSet(FIRST_DRINK_CREATED));
        this.chooseDrinkEvents = clickSubject.filter(click -> Prefs.isFlagSet(FIRST_DRINK_CREATED));
    }
}
