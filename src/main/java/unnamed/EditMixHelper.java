/*
 * Provider methods for the mix editor, plus two package-level helpers, textChanges and clicks,
 * which EditSavedMixHelper reuses. The helpers defer the view lookup and widen click types, so
 * view clicks and activity subjects share Observable<Object>.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.renrirex.freestyle.feature.mix.edit.EditMixActivity;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.Unit;

/**
 * Inputs of the mix editor, in the order EditMixViewModel takes them: the mix, pour clicks,
 * delete confirmations, share clicks, back presses, "find your freestyle" clicks, keyboard saves
 * and the typed name. Views are looked up when the streams are subscribed, after the layout is set.
 */
public final class EditMixHelper {

    public final Observable<DrinkMix> provideDrinkMix(EditMixActivity activity) {
        // Subject streams come straight from the activity; only the view-backed streams are
        // deferred.
        return activity.getDrinkMixSubject();
    }

    public final Observable<Object> provideSaveClicks(EditMixActivity activity) {
        return clicks(activity, ViewIds2.activity_edit_mix_pour_button);
    }

    public final Observable<Object> provideCloseClicks(EditMixActivity activity) {
        return activity.getCancelSubject();
    }

    public final Observable<Object> provideDeleteClicks(EditMixActivity activity) {
        return clicks(activity, ViewIds2.activity_edit_mix_share);
    }

    public final Observable<Object> provideReplaceClicks(EditMixActivity activity) {
        return activity.getBackSubject();
    }

    public final Observable<Object> provideKeepClicks(EditMixActivity activity) {
        return clicks(activity, ViewIds2.edit_mix_find_your_freestyle);
    }

    public final Observable<Object> provideFinishEvents(EditMixActivity activity) {
        return activity.getSaveSubject();
    }

    public final Observable<String> provideNameEvents(EditMixActivity activity) {
        return textChanges(activity, ViewIds2.edit_mix_edit_button);
    }

    /**
     * The text of the activity's view viewId, as typed; also the saved mix editor's name input.
     */
    static Observable<String> textChanges(final Activity activity, final int viewId) {
        // Deferred so that findViewById runs at subscription, after the layout is set. Called
        // earlier, findViewById could return null.
        return Observable.defer(new Callable<ObservableSource<String>>() {
            @Override
            public ObservableSource<String> call() {
                TextView name = activity.findViewById(viewId);
                // RxBinding emits the current text on subscribe and then each change. toString
                // copies the text, which for an editable view is a mutable buffer, so later typing
                // cannot alter a name that was already emitted.
                return RxTextView.textChanges(name).map(new Function<CharSequence, String>() {
                    @Override
                    public String apply(CharSequence text) {
                        return text.toString();
                    }
                });
            }
        });
    }

    /**
     * Clicks on the activity's view viewId; also the saved mix editor's buttons.
     */
    static Observable<Object> clicks(final Activity activity, final int viewId) {
        // Uses the same deferral as textChanges. RxView.clicks sets the view's click listener, so
        // a second subscription on the same view takes over from the first.
        return Observable.defer(new Callable<ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> call() {
                // The identity map only widens Observable<Unit> to Observable<Object>. That
                // matches the activity subjects, which the view models also take as Object
                // streams.
                return RxView.clicks(activity.findViewById(viewId)).map(new Function<Unit, Object>() {
                    @Override
                    public Object apply(Unit click) {
                        return click;
                    }
                });
            }
        });
    }
}
