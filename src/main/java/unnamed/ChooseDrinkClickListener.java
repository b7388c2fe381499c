/*
 * Rx consumer that opens ChooseDrinkActivity from the context of the item view it was built with,
 * once for each event it receives; the event value itself is ignored.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.renrirex.freestyle.feature.choosedrinks.ChooseDrinkActivity;

public final class ChooseDrinkClickListener<T> implements Consumer<Object> {
    public final View itemView;

    public ChooseDrinkClickListener(View view) {
        this.itemView = view;
    }

    @Override
    public final void accept(Object p0) {
        ChooseDrinkActivity.Companion companion = ChooseDrinkActivity.Companion;
        Context context = itemView.getContext();
        // Throws IllegalStateException if the view returns no context, rather than passing null to
        // start.
        Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
        companion.start(context);
    }
}
