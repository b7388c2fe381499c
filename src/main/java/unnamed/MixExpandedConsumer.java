/*
 * Rx consumer that ignores the emitted value and runs one UI action on the held
 * MixExpandedActivity. The action is chosen by the code given at construction.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.renrirex.freestyle.feature.popular.MixExpandedActivity;

public final class MixExpandedConsumer<T> implements Consumer {
    public final int action;
    /**
     * Cast to MixExpandedActivity on every call, so any other target fails with a
     * ClassCastException.
     */
    public final Object target;

    public MixExpandedConsumer(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // Code 0 shows the save button, 1 shows the saved button, 2 hides loading and 3 shows
        // loading. Any other code throws a NullPointerException.
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        throw null;
                    }
                    ((MixExpandedActivity) this.target).showLoading();
                } else {
                    ((MixExpandedActivity) this.target).hideLoading();
                }
            } else {
                MixExpandedActivity.showSavedButton((MixExpandedActivity) this.target);
            }
        } else {
            MixExpandedActivity.showSaveButton((MixExpandedActivity) this.target);
        }
    }
}
