/*
 * RxJava filter that gates TrendingExtraAdapter navigation on the state of the view it was built
 * with. Indexes 0 and 1 run identical checks, and any other index throws NullPointerException.
 */
package unnamed;

import io.reactivex.functions.Predicate;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import com.cocacola.droid.pushplay.R;

public final class CtaShownPredicate<T> implements Predicate {
    public final int index;
    public final Object target;

    // Lets an event through only while the call-to-action button is shown.
    @Override
    public final boolean test(Object obj) {
        if (this.index != 0) {
            if (this.index != 1) {
                throw null;
            }

            // A null event fails fast, because checkNotNullParameter throws with the name it
            // before the view is looked at.
            if (((Unit) obj) == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }

            View view = (View) this.target;
            TextView textView = (TextView) view.findViewById(R.id.fragment_trending_extra_cta_button);
            Intrinsics.checkNotNullExpressionValue(textView,  "view.fragment_trending_extra_cta_button");
            // isShown is true only if this view and every ancestor are visible and the view is
            // attached to a window, so a button hidden by a parent also blocks the event.
            return textView.isShown();
        } else {
            if (((Unit) obj) == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }

            View view = (View) this.target;
            TextView textView = (TextView) view.findViewById(R.id.fragment_trending_extra_cta_button);
            Intrinsics.checkNotNullExpressionValue(textView,  "view.fragment_trending_extra_cta_button");
            return textView.isShown();
        }
    }

    public CtaShownPredicate(int i, Object obj) {
        this.index = i;
        this.target = obj;
    }
}
