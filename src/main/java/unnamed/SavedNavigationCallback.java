/*
 * Reads the subject's value only when invoked, so the share uses the name saved by then. A subject
 * without a value passes a null name to ShareNavigationCallback, whose result is returned
 * unchanged.
 */
package unnamed;

import com.renrirex.freestyle.feature.mix.edit.EditSavedMixActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shares the mix the edit screen has just saved, under the name it now holds. Without a held mix
 * the app itself is recommended, as ShareNavigationCallback does.
 */
public final class SavedNavigationCallback implements Function0<Unit> {
    public final EditSavedMixActivity activity;

    public SavedNavigationCallback(EditSavedMixActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        DrinkMix mix = activity.getDrinkMixSubject().getValue();
        return new ShareNavigationCallback(activity, mix != null ? mix.name : null).invoke();
    }
}
