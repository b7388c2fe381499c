/*
 * Converts a list of DrinkFlavor records into FlavorUiModel rows for display. Each row copies
 * material, display color, image and sparkling flag and leaves the percentage at its default.
 * FlavorSelection applies it to each flavor list fetched for the current ids, and a null list
 * throws.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FlavorMapper<T, R> implements Function {

    @Override
    public Object apply(Object foundFlavors) {
        Iterable flavorList = (List) foundFlavors;
        if (flavorList == null) {
            Intrinsics.checkNotNullParameter(null, "foundFlavors");
            throw null;
        } else {
            // Presizes to the input's size, or to 10 when the iterable is not a Collection.
            Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(flavorList, 10));

            for (DrinkFlavor flavor : (Iterable<DrinkFlavor>) flavorList) {
                // 16 is the default-argument mask, so the percentage takes its default value
                FlavorUiModel model = new FlavorUiModel(
                        flavor.getMaterial(),
                        flavor.getDisplayColor(),
                        flavor.getImage(),
                        flavor.getSparkling(),
                        0.0F,
                        16);

                collection.add(model);
            }

            // Order follows the input list, and the fresh ArrayList matches the
            // ArrayList<FlavorUiModel> type of the flavorUiModels stream.
            return new ArrayList<>(collection);
        }
    }

    public static final FlavorMapper INSTANCE = new FlavorMapper();
}
