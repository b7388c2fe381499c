/*
 * Checks MixNameViewModel on a mix just saved. Submitting an empty name, or the mix's current
 * name, through the keyboard save starts no save and leaves the stored mixes as they were.
 * SavedMixes implements DrinksDao over an in-memory list kept newest first. Only the calls the
 * screen reaches return values; the rest never emit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * J18: on the edit-saved-mix screen an empty or unchanged name saves nothing (a rename itself is
 * tried through the screens in YourItemsJobsTest).
 */
public class MixNameViewModelTest {

    /** The user's saved mixes, kept in memory as the SDK keeps them, newest first. */
    static final class SavedMixes implements DrinksDao {
        /**
         * Index 0 is the newest mix; saveMix inserts there, and removeMix drops a mix by equals.
         */
        final List<DrinkMix> mixes = new ArrayList<>();

        @Override public Observable<Pair2<String, DrinkMix>> saveMix(DrinkMix mix) {
            mixes.add(0, mix);
            return Observable.just(success(mix));
        }
        @Override public Observable<Pair2<String, DrinkMix>> removeMix(DrinkMix mix) {
            mixes.remove(mix);
            return Observable.just(success(mix));
        }
        /**
         * Creating is recorded the same way as saving, at the front of the list.
         */
        @Override public Observable<Pair2<String, DrinkMix>> createMix(DrinkMix mix) { return saveMix(mix); }
        @Override public Observable<List<DrinkFlavor>> getFlavorsByIds(List<Integer> ids) { return Observable.never(); }
        @Override public Observable<TrendingDrink> getDrinkById(String id) { return Observable.never(); }
        @Override public Observable<List<DrinkCategory>> getDrinkCategories() { return Observable.never(); }
        @Override public Observable<Pair2<String, Integer>> setFavoriteFlavor(int id) { return Observable.never(); }
        @Override public Observable<Pair2<String, Integer>> unsetFavoriteFlavor(int id) { return Observable.never(); }
        /**
         * A copy is emitted, so later changes to the list do not alter a list already handed out.
         */
        @Override public Observable<List<DrinkMix>> getUserSavedMixes() { return Observable.just(new ArrayList<>(mixes)); }
        @Override public Observable<List<Integer>> getUserFavoriteFlavorIds() { return Observable.never(); }
        @Override public Observable<BrandSet<DrinkFlavor>> getDrinkByMaterial(int material) { return Observable.never(); }
        @Override public Observable<Integer> getUserFavoritesCount() { return Observable.never(); }
        /**
         * The count is the size at the time of the call, and later saves do not update this
         * subject.
         */
        @Override public Observable<Integer> getUserMixesCount() { return BehaviorSubject.createDefault(mixes.size()); }
        @Override public void loadBeverages() { }
        @Override public void clear() { }
    }

    @SuppressWarnings("unchecked")
    static Pair2<String, DrinkMix> success(DrinkMix mix) {
        // The cast through the raw Pair2 bypasses the generic check between Success's type
        // arguments and Pair2<String, DrinkMix>.
        return (Pair2<String, DrinkMix>) (Pair2) new Pair2.Success<>(mix);
    }

    private static DrinkMix mix(String name, int firstFlavor, int secondFlavor) {
        return new DrinkMix(Arrays.asList(new MixFlavor(firstFlavor, 50), new MixFlavor(secondFlavor, 50)), name);
    }

    private final SavedMixes dao = new SavedMixes();
    private final PublishSubject<Object> keyboardSaves = PublishSubject.create();
    private final PublishSubject<String> names = PublishSubject.create();
    private final DrinkMix justSaved = mix("Berry", 1, 2);

    private MixNameViewModel viewModel() {
        // The list ends as [Berry, Older]: Older is added first, then the mix just saved is put in
        // front of it.
        dao.mixes.add(mix("Older", 3, 4));
        dao.mixes.add(0, justSaved);
        // The mix just saved comes from the second argument; the other sources never emit, so only
        // keyboardSaves and names drive the model.
        return new MixNameViewModel(dao, Observable.just(justSaved), Observable.never(), Observable.never(),
            Observable.never(), Observable.never(), Observable.never(), keyboardSaves, names);
    }

    @Test
    public void emptyOrUnchangedNameSavesNothing() {
        TestObserver<MixSaveResult<String>> results = viewModel().getPerformSaveStarted().test();
        // An empty name, and then the unchanged "Berry", are each followed by a keyboard save.
        names.onNext("");
        keyboardSaves.onNext(new Object());
        names.onNext("Berry");
        keyboardSaves.onNext(new Object());

        results.assertNoValues();
        // The fresh mix("Older", 3, 4) matches the stored one only through DrinkMix's equals, so
        // the list is compared by content and order.
        assertEquals(Arrays.asList(justSaved, mix("Older", 3, 4)), dao.mixes);
    }
}
