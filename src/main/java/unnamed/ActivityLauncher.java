/*
 * Handles events from an RxJava stream by opening one of two activities, chosen by the index given
 * at construction. The target must be a View, and its context is used to start the activity. Each
 * event is cast to Unit, so any other event type fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.renrirex.freestyle.feature.choosedrinks.ChooseDrinkActivity;
import com.renrirex.freestyle.feature.yourmixes.CreateFirstMixActivity;
import io.reactivex.functions.Consumer;
import kotlin.Unit;

public final class ActivityLauncher<T> implements Consumer {
    public final int index;
    /**
     * Held as Object and cast to View only when an event arrives, so a target that is not a View
     * fails at that point rather than at construction.
     */
    public final Object target;

    // Index 0 opens the first-mix screen, index 1 the drink chooser.
    @Override
    public final void accept(Object obj) {
        if (this.index != 0) {
            if (this.index != 1) {
                throw null;
            } else {
                Unit it = (Unit) obj;
                ChooseDrinkActivity.Companion companion = ChooseDrinkActivity.Companion;
                View view = (View) this.target;
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context,  "view.context");


                companion.start(context);
            }
        } else {
            Unit it = (Unit) obj;
            CreateFirstMixActivity.Companion companion = CreateFirstMixActivity.Companion;
            View view = (View) this.target;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context,  "view.context");


            companion.start(context);
        }
    }

    public ActivityLauncher(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
