/*
 * Turns an emitted list of DrinkMix into list rows. For each mix it collects the flavor ids and
 * resolves each id to a DrinkFlavor from the repository's cached drinks, searching categories
 * whose name id equals the repository's nameId. Only when every flavor resolves does it build a
 * mix item, whose color bars and images follow the mix's flavor order. Mixes with any unresolved
 * flavor are left out rather than shown in part.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import io.reactivex.internal.util.NotificationLite;

import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MixItemsMapper<T, R> implements Function<T, R> {

    public final DrinksDao drinksDao;

    public MixItemsMapper(DrinksDao drinksDao) {
        this.drinksDao = drinksDao;
    }

    @Override
    public Object apply(Object obj) {
        Iterable mixes = (List) obj;
        // A null list throws through Intrinsics, as a non-null Kotlin parameter would.
        if (mixes == null) {
            Intrinsics.checkNotNullParameter(null, "mixes");
            throw null;
        }
        List it = new ArrayList<>();
        Collection mixItems = new ArrayList<>();
        for (DrinkMix mix : (Iterable<DrinkMix>) mixes) {
            ArrayList<String> flavorImages = new ArrayList<>();
            ColorBarBuilder colorBars = new ColorBarBuilder();
            DrinksDao dao = drinksDao;
            Iterable flavors = mix.getFlavors();
            // Ids are kept in the mix's flavor order, which later lets the resolved list be read
            // by the same index.
            ArrayList flavorIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(flavors, 10));
            for (MixFlavor flavor : (Iterable<MixFlavor>) flavors) {
                flavorIds.add(flavor.getFlavorId());
            }
            BeverageRepository daoImpl = (BeverageRepository) dao;
            // look the flavors up only when the cached drinks hold a value
            Object cached = daoImpl.drinksSubject.getValue();
            List drinkFlavors;
            // The cached value must be a real value, not a completion or error marker. Otherwise,
            // as with an empty BrandSet, no flavor resolves and every mix with flavors is dropped,
            // while a mix with zero flavors still passes the size check with empty bars.
            if (cached != null && !NotificationLite.isComplete(cached) && !NotificationLite.isError(cached)) {
                Object state = daoImpl.drinksSubject.getValue();
                if (state == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (!((BrandSet) state).isEmpty()) {
                    drinkFlavors = new ArrayList<>();
                    Object loaded = daoImpl.drinksSubject.getValue();
                    if (loaded == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Iterable categories = (Iterable) ((BrandSet) loaded).get();
                    ArrayList matchingCategories = new ArrayList<>();
                    for (Object category : categories) {
                        // Only categories for the repository's current nameId are searched.
                        // Flavors found in every matching category are appended to the same list,
                        // so the count compared later covers all of them together.
                        if (((DrinkCategory) category).getNameId() == daoImpl.nameId) {
                            matchingCategories.add(category);
                        }
                    }
                    Collection results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matchingCategories, 10));
                    for (DrinkCategory category : (ArrayList<DrinkCategory>) matchingCategories) {
                        Iterator flavorIdIterator = flavorIds.iterator();
                        // Each flavor id takes the first matching beverage from the first brand
                        // that offers it.
                        while (flavorIdIterator.hasNext()) {
                            int flavorId = ((Number) flavorIdIterator.next()).intValue();
                            Iterator<DrinkBrand> brands = category.getBrands().getBrands().iterator();
                            while (brands.hasNext()) {
                                Iterator<DrinkFlavor> beverages = brands.next().getBeverages().iterator();
                                Object found;
                                do {
                                    if (!beverages.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = beverages.next();
                                } while (((DrinkFlavor) found).getMaterial() != flavorId);
                                DrinkFlavor drinkFlavor = (DrinkFlavor) found;
                                if (drinkFlavor != null) {
                                    drinkFlavors.add(drinkFlavor);
                                    break;
                                }
                            }
                        }
                        results.add(Unit.INSTANCE);
                    }
                } else {
                    drinkFlavors = EmptyList.INSTANCE;
                }
            } else {
                drinkFlavors = EmptyList.INSTANCE;
            }
            MixItem mixItem;
            // The size check catches unresolved ids: with ids [4, 9] where only 4 is offered,
            // there is one flavor for two entries, so the mix yields no item.
            if (drinkFlavors.size() != mix.getFlavors().size()) {
                mixItem = null;
            } else {
                Iterator<MixFlavor> flavorIterator = mix.getFlavors().iterator();
                int index = 0;
                while (flavorIterator.hasNext()) {
                    Object next = flavorIterator.next();
                    int i = index + 1;
                    // The index only goes negative after int overflow, so this guard throws before
                    // a wrapped index could be used.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MixFlavor flavor1 = (MixFlavor) next;
                    // Each resolved flavor's display color is paired with that flavor's percentage
                    // from the mix, in the mix's order.
                    colorBars.addColor(((DrinkFlavor) drinkFlavors.get(index)).getDisplayColor(), flavor1.getFlavorPercentage());
                    flavorImages.add(((DrinkFlavor) drinkFlavors.get(index)).getImage());
                    index = i;
                }

                // Exactly three flavors select ThreeFlavorMixItem; any other count, including 0, 1
                // or 2, uses StandardMixItem.
                if (mix.getFlavors().size() != 3) {
                    mixItem = new StandardMixItem(mix.getName(), colorBars.colors, flavorImages);
                } else {
                    mixItem = new ThreeFlavorMixItem(mix.getName(), colorBars.colors, flavorImages);
                }
            }

            if (mixItem != null) {
                mixItems.add(mixItem);
            }
        }

        // The result is a new list, so the emitted input list is not modified.
        it.addAll(mixItems);

        return it;
    }
}
