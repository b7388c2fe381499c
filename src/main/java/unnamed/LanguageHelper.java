package unnamed;

import io.reactivex.Observable;
import kotlin.Unit;

/**
 * Inputs of the language choice for ProximityController. The language entries are chosen through
 * the dialog's own list, so no separate button streams come from the screen.
 */
public final class LanguageHelper {

    public final Observable<Boolean> provideSpinnerEvents(LanguageSelectionCallback screen) {
        return Observable.never();
    }

    public final Observable<Unit> provideEnglishClicks(LanguageSelectionCallback screen) {
        return Observable.never();
    }

    public final Observable<Unit> provideSpanishClicks(LanguageSelectionCallback screen) {
        return Observable.never();
    }

    public final Observable<Unit> provideFrenchClicks(LanguageSelectionCallback screen) {
        return Observable.never();
    }

    public final Observable<Unit> provideTurkishClicks(LanguageSelectionCallback screen) {
        return Observable.never();
    }

    public final Observable<String> provideHappinessEvent(LanguageSelectionCallback screen) {
        return Observable.never();
    }
}
