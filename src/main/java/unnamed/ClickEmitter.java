/*
 * Click listener that pushes Unit.INSTANCE into the owning TrendingExtraAdapter's click subject.
 * Indexes 0 and 1 do exactly the same thing.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;

public final class ClickEmitter implements android.view.View.OnClickListener {
    public final int index;
    public final Object owner;

    // Forwards the click to the adapter's click subject.
    @Override
    public final void onClick(View v) {
        if (this.index != 0) {
            if (this.index != 1) {
                // Any index other than 0 or 1 throws a NullPointerException here on the first
                // click.
                throw null;
            } else {
                ((TrendingExtraAdapter) this.owner).clickSubject.onNext(Unit.INSTANCE);
                return;
            }
        } else {
            ((TrendingExtraAdapter) this.owner).clickSubject.onNext(Unit.INSTANCE);
        }
    }

    public ClickEmitter(int i, Object owner) {
        this.index = i;
        this.owner = owner;
    }
}
