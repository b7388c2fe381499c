/*
 * Rx consumer that item buttons share: on each click it pushes the stored location into the
 * adapter's navigateSubject, with kind choosing the branch.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import com.google.android.gms.maps.model.LatLng;

public final class ClickHandler<T> implements Consumer<Object> {
    // 0: navigation button, 1: show-directions button
    public final int kind;
    /**
     * Typed as Object and cast on every click, so any value other than a MachinesCarouselAdapter
     * fails with ClassCastException at click time, not at construction.
     */
    public final Object adapter;
    public final Object location;

    @Override
    public final void accept(Object p0) {
        int i = kind;
        if (i != 0) {
            if (i != 1) {
                // A kind other than 0 or 1 reaches this line, and throw null raises a
                // NullPointerException.
                throw null;
            }
            ((MachinesCarouselAdapter) adapter).navigateSubject.onNext((LatLng) location);
            return;
        }
        ((MachinesCarouselAdapter) adapter).navigateSubject.onNext((LatLng) location);
    }

    public ClickHandler(int kind, Object adapter, Object location) {
        this.kind = kind;
        this.adapter = adapter;
        this.location = location;
    }
}
