/*
 * Builds a DrinkMix from a done click paired with the latest flavor UI models, as produced by
 * FlavorSelection's withLatestFrom. Each model becomes a MixFlavor of its material and rounded
 * percentage, in list order. The mix is named from a string resource read through the stored
 * Context.
 */
package unnamed;

import kotlin.Pair;
import kotlin.math.MathKt;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class MixBuilder<T, R> implements Function {

    @Override
    public Object apply(Object it) {
        Pair pair = (Pair) it;
        if (pair == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;

        } else {

            List<MixFlavor> flavors = new ArrayList<>();

            Object flavorModels = pair.getSecond();
            for (FlavorUiModel model : (Iterable<FlavorUiModel>) flavorModels) {
                // roundToInt rounds ties toward positive infinity, so 33.5 gives 34 and 33.4 gives
                // 33, and a NaN percentage throws.
                MixFlavor mixFlavor = new MixFlavor(
                        model.material,
                        MathKt.roundToInt(model.percentage));

                flavors.add(mixFlavor);
            }

            String mixName = context.getString(com.cocacola.droid.pushplay.R.string.temporal_mix_name);
            String expression = "context.getString(R.string.temporal_mix_name)";
            // Kotlin's check that the platform call did not return null, throwing with the quoted
            // expression if it did.
            Intrinsics.checkNotNullExpressionValue(mixName, expression);

            return new DrinkMix(flavors, mixName);
        }
    }

    public MixBuilder(Context context1) {
        context = context1;
    }

    public final Context context;
}
