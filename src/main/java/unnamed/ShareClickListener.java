/*
 * An RxJava consumer for the share button's clicks on the pour-now screen. The click value itself
 * is never looked at.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.renrirex.freestyle.feature.popular.PourNowActivity;

/**
 * Share button of the pour-now screen: offers the drink shown to other apps, unless the screen
 * is busy.
 */
public final class ShareClickListener implements Consumer<Object> {
    public final PourNowActivity activity;

    public ShareClickListener(PourNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object click) {
        // While the controls are locked, the click is dropped rather than queued. Otherwise the
        // trending drink's name is handed to a new share callback.
        if (!activity.isControlsLocked()) {
            new ShareNavigationCallback(activity, activity.getTrendingDrink().getName()).invoke();
        }
    }
}
