/*
 * Receives a list of primary colours and gives a display colour to each flavor in the brand
 * categories whose name id equals the default brand name id. For each flavor, a colour from the
 * overrides list wins, then a colour from the received primary colours, then the loader's default
 * colour. The flavors are changed in place, and the same brands list is returned, so downstream
 * code sees the same objects with updated colours.
 */
package unnamed;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class BeverageColorMapper<T, R> implements Function<T, R> {

    public final BrandColorLoader this$0;
    public final List $brands;
    public final List $overrides;

    public BeverageColorMapper(BrandColorLoader brandColorLoader, List brands, List overrides) {
        this.this$0 = brandColorLoader;
        this.$brands = brands;
        this.$overrides = overrides;
    }

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        // A null colour list throws through the Kotlin null check instead of being treated as
        // empty.
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "primaryColours");
            throw null;
        }
        // Keeps only the categories whose name id equals the default brand name id held by the
        // loader's owner; other categories keep their current colours.
        Iterable iterable = this.$brands;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Object obj2 = next;
            if (((DrinkCategory) obj2).getNameId() == this.this$0.this$0.defaultBrandNameId) {
                arrayList.add(next);
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            DrinkCategory drinkCategory = (DrinkCategory) it2.next();
            ColorLookup colorLookup = ColorLookup.INSTANCE;
            Iterator<DrinkBrand> it3 = drinkCategory.getBrands().getBrands().iterator();
            while (it3.hasNext()) {
                Iterable beverages = it3.next().getBeverages();
                // Presized from the beverage count, or 10 when that count is unknown.
                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(beverages, 10));
                for (DrinkFlavor next2 : (Iterable<DrinkFlavor>) beverages) {
                    // an override colour wins over a primary colour, which wins over the default
                    Pair colorForFlavor = ColorLookup.INSTANCE.findColor(this.$overrides, next2);
                    Integer color;
                    int intValue;
                    // Falls back when there is no override match or the matched pair carries a
                    // null colour. So an override whose colour is null does not block the primary
                    // or default colour.
                    if (colorForFlavor == null || (color = (Integer) colorForFlavor.getSecond()) == null) {
                        Pair primaryColor = ColorLookup.INSTANCE.findColor(list, next2);
                        if (primaryColor != null) {
                            color = (Integer) primaryColor.getSecond();
                            if (color != null) {
                                intValue = color;
                            } else {
                                intValue = this.this$0.defaultColor;
                            }
                        } else {
                            intValue = this.this$0.defaultColor;
                        }
                    } else {
                        intValue = color;
                    }
                    // Sets the colour on the shared flavor object itself, which is why returning
                    // the untouched brands list is enough.
                    next2.setDisplayColor(intValue);
                    collection.add(Unit.INSTANCE);
                }
            }
        }
        return this.$brands;
    }
}
