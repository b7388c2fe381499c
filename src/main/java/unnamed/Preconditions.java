/*
 * Holds two unrelated static helpers in a class that cannot be instantiated. One builds a stream
 * that restarts a source on each trigger event. The other asks the input method service to hide
 * the keyboard for the activity's window.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Helpers of the app for streams that reload and for the soft keyboard.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Subscribes to source again on every trigger event, dropping the previous load, so a refresh
     * event yields fresh values.
     */
    public static <T> Observable<T> refreshOn(Observable<?> trigger, final Observable<T> source) {
        return trigger.switchMap(new Function<Object, Observable<T>>() {
            @Override
            public Observable<T> apply(Object event) {
                // The same source is returned each time, and switchMap disposes the previous inner
                // subscription before subscribing again. Only the latest load's values get
                // through, and nothing is emitted before trigger's first event. An error from
                // source ends the whole stream.
                return source;
            }
        });
    }

    /**
     * Hides the soft keyboard shown for the focused view of the activity, if any.
     */
    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused == null) {
            // With nothing focused, the decor view still supplies the window's token, so the hide
            // request reaches the right window.
            focused = activity.getWindow().getDecorView();
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
