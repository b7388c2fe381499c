/*
 * Subscriber action that hides or shows the items of a YourItemsFragment when a Unit signal
 * arrives: index 0 hides, index 1 shows and any other throws NullPointerException. The fragment is
 * cast at construction, so a wrong type fails there.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.Unit;

public final class TabSwitchConsumer<T> implements Consumer<Unit> {
    public final int index;
    public final YourItemsFragment fragment;

    public TabSwitchConsumer(int index, Object fragment) {
        this.index = index;
        this.fragment = (YourItemsFragment) fragment;
    }

    @Override
    public final void accept(Unit it) {
        if (this.index != 0) {
            if (this.index != 1) {
                throw null;
            }
            YourItemsFragment.access$showItems(this.fragment);
            return;
        }
        YourItemsFragment.access$hideItems(this.fragment);
    }
}
