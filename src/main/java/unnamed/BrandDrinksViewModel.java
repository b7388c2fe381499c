/*
 * Wires, in the constructor, the RxJava streams for one brand's drinks screen, built from a DAO, a
 * brand id, clicked item positions and excluded materials. Each count of saved mixes from the
 * repository triggers a fresh lookup of the brand. That brand stream is shared. Beverages are
 * filtered from it and then mapped to image items. The brand's name is mapped from it separately.
 * Clicks are paired with the latest filtered beverages to emit the clicked flavor's material. The
 * constructor only assembles these chains and subscribes to none of them.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import com.mikepenz.fastadapter.IItem;
import io.reactivex.rxkotlin.ObservablesKt;

/**
 * View model for the drinks list of a brand.
 */
public final class BrandDrinksViewModel {
    public final Observable<DrinkBrand> brandObservable;
    public final Observable<List<IItem<?, ?>>> flavorItemsObservable;
    public final Observable<Integer> selectedMaterialObservable;
    public final Observable<String> brandNameObservable;
    public final Observable<List<DrinkFlavor>> beveragesObservable;

    public BrandDrinksViewModel(DrinksDao drinkDao, String brandId, PublishSubject<Integer> itemSelectedSubject, ArrayList<Integer> excludedMaterials) {
        if (drinkDao == null) {
            Intrinsics.checkNotNullParameter(null, "drinksDao");
            throw null;
        }
        if (brandId == null) {
            Intrinsics.checkNotNullParameter(null, "brandId");
            throw null;
        }
        if (itemSelectedSubject == null) {
            Intrinsics.checkNotNullParameter(null, "itemSelectedSubject");
            throw null;
        }
        // switchMap drops the lookup for an older count once a newer one arrives.
        // replay(1).refCount() shares one upstream subscription among all streams built on the
        // brand and replays the last brand to late subscribers.
        Observable observable = ((BeverageRepository) drinkDao).getUserSavedMixesCount().switchMap(new BrandCategoriesLoader(drinkDao, brandId)).replay(1).refCount();
        Intrinsics.checkNotNull(observable, "drinksDao.getUserSavedMi\u2026)\n            .refCount()");
        brandObservable = observable;

        // excludedMaterials is not null-checked; a null list keeps every beverage. This mapped
        // stream is not shared, so each subscriber runs the filter on its own.
        Observable observable2 = brandObservable.map(new BeverageFilter(excludedMaterials));
        Intrinsics.checkNotNull(observable2, "drinkBrandObservable\n   \u2026) != true }\n            }");
        beveragesObservable = observable2;

        observable2 = beveragesObservable.map(
                FlavorItemsMapper.INSTANCE);
        Intrinsics.checkNotNull(observable2, "drinkFlavorsObservable\n \u2026flavorItems\n            }");
        flavorItemsObservable = observable2;

        // Emits on a flavour click only, with the filtered list shown then; a new list alone sends
        // nothing.
        observable2 = ObservablesKt.withLatestFrom(itemSelectedSubject,
                beveragesObservable).map(SelectedMaterialMapper
                .INSTANCE);
        Intrinsics.checkNotNull(observable2, "itemSelectedSubject\n    \u2026t].material\n            }");
        selectedMaterialObservable = observable2;

        observable2 = brandObservable.map(BrandNameMapper
                .INSTANCE);
        Intrinsics.checkNotNull(observable2, "drinkBrandObservable\n            .map { it.name }");
        brandNameObservable = observable2;
    }
}
