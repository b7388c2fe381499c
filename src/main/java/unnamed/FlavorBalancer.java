/*
 * Rebalances a drink mix's flavor percentages in three passes and writes the result back onto the
 * mix. First, while any flavor is below the given minimum, one point moves from the highest flavor
 * to the lowest. Then, while the total is over 100, the highest flavor loses one point. Finally,
 * while the total is under 100, the highest flavor gains one point. Totals come from
 * reducePercentages, which folds the percentages with SumReducer.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FlavorBalancer {

    /**
     * A null mix throws. An empty flavor list passes the first pass but throws
     * UnsupportedOperationException at the first total.
     */
    public final DrinkMix balanceFlavors(DrinkMix drinkMix, int minFlavorPercentage) {
        if (drinkMix == null) {
            Intrinsics.checkNotNullParameter(null, "drinkMix");
            throw null;
        }
        // A new list holds the same MixFlavor objects, so their percentages change in place,
        // including on objects the mix's old list still refers to.
        List<MixFlavor> flavors = CollectionsKt.toMutableList((Collection) drinkMix.getFlavors());
        // Raise flavors below the minimum, one point at a time, taken from the strongest flavor
        while (true) {
            boolean anyBelowMinimum = false;
            for (MixFlavor flavor : flavors) {
                if (flavor.getFlavorPercentage() < minFlavorPercentage) {
                    anyBelowMinimum = true;
                    break;
                }
            }
            if (!anyBelowMinimum) {
                break;
            }
            // Finds the highest flavor. The strict comparison keeps the earliest of equal values.
            Iterator<MixFlavor> it = flavors.iterator();
            MixFlavor next;
            if (!it.hasNext()) {
                next = null;
            } else {
                next = it.next();
                if (it.hasNext()) {
                    int highestPercentage = next.getFlavorPercentage();
                    do {
                        MixFlavor nextFlavor = it.next();
                        int newHighestPercentage = nextFlavor.getFlavorPercentage();
                        if (highestPercentage < newHighestPercentage) {
                            highestPercentage = newHighestPercentage;
                            next = nextFlavor;
                        }
                    } while (it.hasNext());
                }
            }
            MixFlavor member = next;
            if (member != null) {
                MixFlavor mixFlavor = member;
                // Example with minimum 10: 90, 5, 5 becomes 89, 6, 5, then 88, 6, 6, and after ten
                // moves reaches 80, 10, 10.
                mixFlavor.setFlavorPercentage(mixFlavor.getFlavorPercentage() - 1);
                // Finds the lowest flavor, again keeping the earliest of ties, and gives it the
                // point just taken.
                Iterator<MixFlavor> it2 = flavors.iterator();
                MixFlavor next2;
                if (!it2.hasNext()) {
                    next2 = null;
                } else {
                    next2 = it2.next();
                    if (it2.hasNext()) {
                        int lowestPercentage = next2.getFlavorPercentage();
                        do {
                            MixFlavor nextLower = it2.next();
                            int newLowestPercentage = nextLower.getFlavorPercentage();
                            if (lowestPercentage > newLowestPercentage) {
                                lowestPercentage = newLowestPercentage;
                                next2 = nextLower;
                            }
                        } while (it2.hasNext());
                    }
                }
                MixFlavor member2 = next2;
                if (member2 != null) {
                    MixFlavor mixFlavor2 = member2;
                    mixFlavor2.setFlavorPercentage(mixFlavor2.getFlavorPercentage() + 1);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // Trims the total down to 100. For example, 60, 50 loses ten points from the first flavor
        // and becomes 50, 50.
        SumReducer sumReducer = SumReducer.INSTANCE;
        while (true) {
            Integer sum1 = reducePercentages(flavors, sumReducer);
            int sum = sum1.intValue();
            if (sum <= 100) {
                break;
            }
            Iterator<MixFlavor> it3 = flavors.iterator();
            MixFlavor next3;
            if (!it3.hasNext()) {
                next3 = null;
            } else {
                next3 = it3.next();
                if (it3.hasNext()) {
                    int highestPercentage2 = next3.getFlavorPercentage();
                    do {
                        MixFlavor nextFlavor2 = it3.next();
                        int newHighestPercentage2 = nextFlavor2.getFlavorPercentage();
                        if (highestPercentage2 < newHighestPercentage2) {
                            highestPercentage2 = newHighestPercentage2;
                            next3 = nextFlavor2;
                        }
                    } while (it3.hasNext());
                }
            }
            MixFlavor member3 = next3;
            if (member3 != null) {
                MixFlavor mixFlavor3 = member3;
                mixFlavor3.setFlavorPercentage(mixFlavor3.getFlavorPercentage() - 1);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // Tops the total up to 100. For example, 40, 30 becomes 70, 30.
        while (true) {
            Integer sum2 = reducePercentages(flavors, sumReducer);
            int sum = sum2.intValue();
            if (sum < 100) {
                Iterator<MixFlavor> it4 = flavors.iterator();
                MixFlavor next4;
                if (!it4.hasNext()) {
                    next4 = null;
                } else {
                    next4 = it4.next();
                    if (it4.hasNext()) {
                        int lowestPercentage2 = next4.getFlavorPercentage();
                        do {
                            MixFlavor nextLower2 = it4.next();
                            int newLowestPercentage2 = nextLower2.getFlavorPercentage();
                            // This strict comparison picks the highest flavor, and the earliest of
                            // ties, so the missing points go to the strongest flavor.
                            if (lowestPercentage2 < newLowestPercentage2) {
                                lowestPercentage2 = newLowestPercentage2;
                                next4 = nextLower2;
                            }
                        } while (it4.hasNext());
                    }
                }
                MixFlavor member4 = next4;
                if (member4 != null) {
                    MixFlavor mixFlavor4 = member4;
                    mixFlavor4.setFlavorPercentage(mixFlavor4.getFlavorPercentage() + 1);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                // Stores the rebalanced list on the mix and returns the same mix object.
                drinkMix.setFlavors(flavors);
                return drinkMix;
            }
        }
    }

    /**
     * Maps each MixFlavor to its percentage and folds the values left to right with function2,
     * starting from the first value. For example, 20, 30 and 50 with SumReducer give 100.
     */
    public static final Integer reducePercentages(Iterable collection, Function2 function2) {
        ArrayList percentages = new ArrayList(CollectionsKt.collectionSizeOrDefault(collection, 10));
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            percentages.add(((MixFlavor) it.next()).getFlavorPercentage());
        }
        Iterator it2 = percentages.iterator();
        // An empty collection has no starting value, so it throws instead of returning 0.
        if (!it2.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        Object accumulator = it2.next();
        while (it2.hasNext()) {
            accumulator = function2.invoke(accumulator, it2.next());
        }
        return ((Number) accumulator).intValue();
    }
}
