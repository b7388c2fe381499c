package unnamed;

import com.renrirex.freestyle.feature.choosedrinks.ChooseDrinkActivity;
import com.renrirex.freestyle.feature.yourmixes.CreateFirstMixActivity;

/**
 * Mode 0 opens the first mix screen, mode 1 opens the drink chooser.
 */
public final class NavigationConsumer<T> implements ValueConsumer<Object> {
    /**
     * Both modes need the fragment to have an activity, or they throw.
     */
    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        // Any mode other than 0 or 1 throws.
        if (i != 0) {
            if (i == 1) {
                // Mode 1 starts the drink chooser from the fragment's activity.
                ChooseDrinkActivity.Companion companion = ChooseDrinkActivity.companion;
                YourMixesFragment fragment = (YourMixesFragment) this.target;
                HostActivity activity = fragment.getActivity();
                if (activity != null) {
                    NullChecks.checkExpressionNotNull(activity, "activity!!");
                    companion.start(activity);
                    return;
                }
                NullChecks.throwNpe();
                throw null;
            }
            throw null;
        }
        // Mode 0 starts the first mix screen.
        CreateFirstMixActivity.Companion firstMixCompanion = CreateFirstMixActivity.companion;
        YourMixesFragment hostFragment = (YourMixesFragment) this.target;
        HostActivity hostActivity = hostFragment.getActivity();
        if (hostActivity != null) {
            NullChecks.checkExpressionNotNull(hostActivity, "activity!!");
            firstMixCompanion.start(hostActivity);
            return;
        }
        NullChecks.throwNpe();
        throw null;
    }

    /**
     * target must be a YourMixesFragment, as both modes cast it.
     */
    public NavigationConsumer(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    public final int mode;
    public final Object target;
}
