/*
 * Turns button clicks on the edit-favorite screen into actions, choosing by the index given at
 * construction and ignoring the click value itself.
 */
package com.renrirex.freestyle.feature.mix.edit;

import unnamed.DeleteDrinkDialogFragment;
import io.reactivex.functions.Consumer;
import kotlin.Unit;

// Index 0 opens the delete dialog, index 1 acts as a back press.
public final class ClickListener<T> implements Consumer<Object> {
    public final int index;
    public final Object activity;

    public ClickListener(int index, Object act) {
        this.index = index;
        this.activity = act;
    }

    @Override
    public final void accept(Object p1) {
        switch (this.index) {
            case 0:
                DeleteDrinkDialogFragment.Companion.newInstance().show(((EditFavoriteActivity) activity).getSupportFragmentManager(),
                        "delete_drink_dialog_tag");
                return;
            // This emits on the same subject that the activity's onBackPressed uses, so the
            // on-screen button and the system back key reach the same subscribers. Any other index
            // throws a NullPointerException.
            case 1:
                ((EditFavoriteActivity) activity).getBackPressedSubject().onNext(Unit.INSTANCE);
                break;
            default:
                throw null;
        }
    }
}
