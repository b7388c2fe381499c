/*
 * Provider methods for the saved mix editor, built on EditMixHelper's deferred helpers. Only the
 * mix and the replace events come from activity subjects; every other input is a view stream
 * looked up at subscription.
 */
package unnamed;

import com.renrirex.freestyle.feature.mix.edit.EditSavedMixActivity;

import io.reactivex.Observable;

/**
 * Inputs of the saved mix editor, in the order MixNameViewModel takes them: the mix, pour
 * clicks, done clicks, share clicks, back clicks, "find your freestyle" clicks, keyboard saves and
 * the typed name. Views are looked up when the streams are subscribed, after the layout is set.
 */
public final class EditSavedMixHelper {

    public final Observable<DrinkMix> provideDrinkMix(EditSavedMixActivity activity) {
        return activity.getDrinkMixSubject();
    }

    public final Observable<Object> provideSaveClicks(EditSavedMixActivity activity) {
        return clicks(activity, ViewIds2.activity_edit_saved_mix_pour_button);
    }

    public final Observable<Object> provideCloseClicks(EditSavedMixActivity activity) {
        return clicks(activity, ViewIds2.activity_edit_saved_mix_done);
    }

    public final Observable<Object> provideKeepClicks(EditSavedMixActivity activity) {
        return clicks(activity, ViewIds2.activity_edit_saved_mix_share);
    }

    public final Observable<Object> provideFinishEvents(EditSavedMixActivity activity) {
        return clicks(activity, ViewIds2.edit_saved_mix_back_button);
    }

    public final Observable<Object> provideDeleteEvents(EditSavedMixActivity activity) {
        return clicks(activity, ViewIds2.edit_saved_mix_find_your_freestyle);
    }

    public final Observable<Object> provideReplaceEvents(EditSavedMixActivity activity) {
        return activity.getSaveSubject();
    }

    public final Observable<String> provideNameEvents(EditSavedMixActivity activity) {
        // Reuses the mix editor's text helper, so names arrive as String copies, starting with the
        // current text.
        return EditMixHelper.textChanges(activity, ViewIds2.edit_saved_mix_edit_button);
    }

    /**
     * Narrows EditMixHelper.clicks to this activity; the deferral and listener rules are those of
     * EditMixHelper.
     */
    private static Observable<Object> clicks(EditSavedMixActivity activity, int viewId) {
        return EditMixHelper.clicks(activity, viewId);
    }
}
