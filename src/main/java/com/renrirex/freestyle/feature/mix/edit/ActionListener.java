/*
 * Adapts view-model navigation events into RxJava consumers for the edit-favorite screen. The
 * index stored at construction picks the action in accept, and the emitted value is ignored.
 */
package com.renrirex.freestyle.feature.mix.edit;

import com.renrirex.freestyle.feature.home.MainActivity;

import io.reactivex.functions.Consumer;

// Both indexes return to the main screen, index 1 with extra start options.
public final class ActionListener<T> implements Consumer {
    public final int index;
    public final Object activity;

    public ActionListener(int index, Object activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void accept(Object p1) {
        // The activity is cast to EditFavoriteActivity, and any index other than 0 or 1 throws a
        // NullPointerException.
        switch (this.index) {
            case 0:
                MainActivity.companion.start((EditFavoriteActivity) activity);
                return;
            case 1:
                MainActivity.Companion.startWithOptions$default(MainActivity.companion, (EditFavoriteActivity) activity, true, false, 4);
                break;
            default:
                throw null;
        }
    }
}
