/*
 * Turns user input on the edit-saved-mix screen into RxJava Observables for the activity passed
 * in. Most methods look up a cached view by id, cast it to its widget type and wrap it with
 * RxBinding clicks or text changes. mixUpdates and mixClicks instead return subjects the activity
 * already holds. Every method throws on a null activity before touching it.
 */
package unnamed;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.renrirex.freestyle.feature.mix.edit.EditSavedMixActivity;

public final class EditSavedMixEvents {
    public final Observable<Object> backButtonClicks(EditSavedMixActivity activity) {
        // checkNotNullParameter throws for a null value, so the throw null after it is never
        // reached; each method below opens with the same guard.
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }

        // The cast fails with ClassCastException if the view found under this id is not an
        // ImageButton; the stream emits once per click.
        Observable<Object> clicks = (Observable) RxView.clicks((ImageButton)activity.findCachedViewById(ViewIds2.edit_saved_mix_back_button));
        // Throws if clicks came back null; the string is only the message used in that case.
        Intrinsics.checkExpressionValueIsNotNull(clicks, "RxView.clicks(activity.edit_saved_mix_back_button)");
        return clicks;
    }

    public final Observable<DrinkMix> mixUpdates(EditSavedMixActivity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }

        // Returns the activity's own subject rather than a view-bound stream, so what it emits
        // depends on when the activity pushes updates.
        return activity.getDrinkMixSubject();
    }

    public final Observable<Object> mixClicks(EditSavedMixActivity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }

        // Save events come from the activity's subject, not from a button looked up here.
        return activity.getSaveSubject();
    }

    public final Observable<Object> shareClicks(EditSavedMixActivity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }

        Observable<Object> clicks = (Observable) RxView.clicks((ImageButton)activity.findCachedViewById(ViewIds2.activity_edit_saved_mix_share));
        Intrinsics.checkExpressionValueIsNotNull(clicks, "RxView.clicks(activity.a…ity_edit_saved_mix_share)");
        return clicks;
    }

    public final Observable<Object> findFreestyleClicks(EditSavedMixActivity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }

        Observable<Object> clicks = (Observable) RxView.clicks((View)activity.findCachedViewById(ViewIds2.edit_saved_mix_find_your_freestyle));
        Intrinsics.checkExpressionValueIsNotNull(clicks, "RxView.clicks(activity.e…_mix_find_your_freestyle)");
        return clicks;
    }

    public final Observable<Object> doneClicks(EditSavedMixActivity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }

        // The view is cast to Button and then widened back to View for RxView.clicks.
        Observable<Object> clicks = (Observable) RxView.clicks((View)((Button)activity.findCachedViewById(ViewIds2.activity_edit_saved_mix_done)));
        Intrinsics.checkExpressionValueIsNotNull(clicks, "RxView.clicks(activity.a…vity_edit_saved_mix_done)");
        return clicks;
    }

    public final Observable<Object> pourClicks(EditSavedMixActivity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }

        Observable<Object> clicks = (Observable) RxView.clicks((View)activity.findCachedViewById(ViewIds2.activity_edit_saved_mix_pour_button));
        Intrinsics.checkExpressionValueIsNotNull(clicks, "RxView.clicks(activity.a…it_saved_mix_pour_button)");
        return clicks;
    }

    public final Observable<String> editTextChanges(EditSavedMixActivity activity) {
        if (activity == null) {
            Intrinsics.checkNotNullParameter(null, "activity");
            throw null;
        }

        // Each text change is mapped by ToStringMapper.INSTANCE; the raw Observable is returned as
        // Observable<String> without a checked cast.
        Observable changes = RxTextView.textChanges((EditText)activity.findCachedViewById(ViewIds2.edit_saved_mix_edit_button)).map(ToStringMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(changes, "RxTextView.textChanges(a…g()\n                    }");
        return changes;
    }
}
