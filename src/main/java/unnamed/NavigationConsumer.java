/*
 * Handles events for a YourMixesFragment target by starting another activity from the fragment's
 * host activity; the emitted value itself is never read.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import com.renrirex.freestyle.feature.choosedrinks.ChooseDrinkActivity;
import com.renrirex.freestyle.feature.yourmixes.CreateFirstMixActivity;

/**
 * Mode 0 opens the first mix screen, mode 1 opens the drink chooser.
 */
public final class NavigationConsumer<T> implements Consumer<Object> {
    /**
     * Any mode other than 0 or 1 ends in throw null, which raises NullPointerException.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                ChooseDrinkActivity.Companion companion = ChooseDrinkActivity.companion;
                // target must be a YourMixesFragment, or this cast throws ClassCastException.
                YourMixesFragment fragment = (YourMixesFragment) this.target;
                FragmentActivity activity = fragment.getActivity();
                // A fragment detached from its activity has no activity, and the event then ends
                // in a NullPointerException instead of navigation.
                if (activity != null) {
                    Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
                    companion.start(activity);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            throw null;
        }
        CreateFirstMixActivity.Companion firstMixCompanion = CreateFirstMixActivity.companion;
        YourMixesFragment hostFragment = (YourMixesFragment) this.target;
        FragmentActivity hostActivity = hostFragment.getActivity();
        if (hostActivity != null) {
            Intrinsics.checkExpressionValueIsNotNull(hostActivity, "activity!!");
            firstMixCompanion.start(hostActivity);
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * YourMixesFragment builds mode 0 for top add clicks and mode 1 for add clicks.
     */
    public NavigationConsumer(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    public final int mode;
    public final Object target;
}
