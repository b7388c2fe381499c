/*
 * Rx consumer that reacts to any emission by opening a dialog on the PourNowActivity, unless that
 * activity's controls are locked. It shows the loading state first, then passes the activity and a
 * callback to the activity's dialog helper. The callback later calls onDialogAction on the same
 * activity.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.renrirex.freestyle.feature.popular.PourNowActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PourNowObserver<T> implements Consumer<Object> {
    public final PourNowActivity activity;

    public PourNowObserver(PourNowActivity pourNowActivity) {
        this.activity = pourNowActivity;
    }

    @Override
    public final void accept(Object obj) {
        if (!this.activity.isControlsLocked()) {
            this.activity.showLoading();
            PourNowActivity target = this.activity;
            DialogHelper presenter = target.dialogHelper;
            // A missing dialog helper fails with a NullPointerException after the loading state
            // has already been shown.
            if (presenter == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // Callback handed to the presenter's dialog
            final class DialogCallback extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    PourNowObserver.this.activity.onDialogAction();
                    return Unit.INSTANCE;
                }

                public DialogCallback() {
                    super(0);
                }
            }
            presenter.show(target, new DialogCallback());
        }
    }
}
