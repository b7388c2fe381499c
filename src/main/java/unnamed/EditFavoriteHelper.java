/*
 * Dagger-facing provider methods that turn the activity's intent, views and subjects into the
 * streams the view model is built from. View-backed streams are deferred; subject streams are
 * returned as they are.
 */
package unnamed;

import com.jakewharton.rxbinding3.view.RxView;
import com.renrirex.freestyle.feature.mix.edit.EditFavoriteActivity;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import kotlin.Unit;

/**
 * Inputs of the favourite editor, in the order EditFavoriteViewModel takes them: the favourite
 * under "flavorKey", pour clicks, "find your freestyle" clicks, delete confirmations, share clicks
 * and back presses. Views are looked up when the streams are subscribed, after the layout is set.
 */
public final class EditFavoriteHelper {

    public final DrinkMix provideDrinkMix(EditFavoriteActivity activity) {
        // A missing extra gives null, which the cast passes through. EditFavoriteViewModel then
        // needs a mix with at least one flavour.
        return (DrinkMix) activity.getIntent().getParcelableExtra("flavorKey");
    }

    public final Observable<Unit> provideSaveClicks(EditFavoriteActivity activity) {
        return clicks(activity, ViewIds2.activity_edit_favorite_pour_button);
    }

    public final Observable<Unit> provideCloseClicks(EditFavoriteActivity activity) {
        return clicks(activity, ViewIds2.edit_favorite_find_your_freestyle);
    }

    public final Observable<Unit> provideFinishEvents(EditFavoriteActivity activity) {
        return activity.getFinishSubject();
    }

    public final Observable<Unit> provideDeleteClicks(EditFavoriteActivity activity) {
        return clicks(activity, ViewIds2.activity_edit_favorite_share);
    }

    public final Observable<Unit> provideKeepClicks(EditFavoriteActivity activity) {
        return activity.getBackPressedSubject();
    }

    /**
     * Deferred so that findViewById runs at subscription, after the layout is set. RxView.clicks
     * sets the view's click listener, so a later subscription on the same view takes over from the
     * earlier one.
     */
    private static Observable<Unit> clicks(final EditFavoriteActivity activity, final int viewId) {
        return Observable.defer(new Callable<ObservableSource<Unit>>() {
            @Override
            public ObservableSource<Unit> call() {
                return RxView.clicks(activity.findViewById(viewId));
            }
        });
    }
}
