package unnamed;

import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.renrirex.freestyle.feature.mix.edit.EditSavedMixActivity;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.Unit;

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

    public final Observable<String> provideNameEvents(final EditSavedMixActivity activity) {
        return Observable.defer(new Callable<ObservableSource<String>>() {
            @Override
            public ObservableSource<String> call() {
                TextView name = activity.findViewById(ViewIds2.edit_saved_mix_edit_button);
                return RxTextView.textChanges(name).map(new Function<CharSequence, String>() {
                    @Override
                    public String apply(CharSequence text) {
                        return text.toString();
                    }
                });
            }
        });
    }

    private static Observable<Object> clicks(final EditSavedMixActivity activity, final int viewId) {
        return Observable.defer(new Callable<ObservableSource<Object>>() {
            @Override
            public ObservableSource<Object> call() {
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
