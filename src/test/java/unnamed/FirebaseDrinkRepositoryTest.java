package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.firebase.database.DatabaseReference;

import io.reactivex.observers.TestObserver;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirebaseDrinkRepositoryTest {
    private DatabaseReferences references;
    private FirebaseDrinkRepository repository;

    @Before
    public void setUp() {
        references = FirebaseTestDatabase.newReferences(FirebaseTestDatabase.newApp());
        repository = new FirebaseDrinkRepository(new HexColorValidator(), "2x", new MetaDaoImpl(references));
    }

    /** observeExists follows writes and removals at the location. */
    @Test
    public void existsFollowsWritesAndRemovals() {
        DatabaseReference node = references.getUserReference("u1");
        TestObserver<Boolean> exists = repository.observeExists(node).test();

        node.child("terms_accepted").setValue(true);
        node.removeValue();

        exists.assertValues(false, true, false);
    }

    /** The mix pairs of a region come from the seeded data; a positive count keeps that many. */
    @Test
    public void mixPairsOfARegionAreReadFromTheSeed() {
        DatabaseReference us = references.baseReference().child("mix_beverages_per_region").child("US");

        List<Pair<Integer, Integer>> all = repository.observeMixPairs(us, 0).blockingFirst();
        List<Pair<Integer, Integer>> first = repository.observeMixPairs(us, 1).blockingFirst();

        assertEquals(Arrays.asList(new Pair<>(101, 201), new Pair<>(103, 203)), all);
        assertEquals(Arrays.asList(new Pair<>(101, 201)), first);
    }

    /** A user is given the lowest free code once, keeps it on later reads, and the next user gets another. */
    @Test
    public void freeDrinkCodeIsClaimedOncePerUser() {
        DatabaseReference promo = references.baseReference().child("promo");

        String code = repository.observeUserDrinkName(promo, "user-1", "device-1").blockingFirst().get();
        String again = repository.observeUserDrinkName(promo, "user-1", "device-1").blockingFirst().get();
        String other = repository.observeUserDrinkName(promo, "user-2", "device-2").blockingFirst().get();

        assertEquals("FUZE-0001", code);
        assertEquals(code, again);
        assertNotEquals(code, other);
        assertEquals(false, repository.observeExists(promo.child("free_fuze_code_available").child(code)).blockingFirst());
        assertEquals(true, repository.observeExists(promo.child("free_fuze_code_taken").child(code).child("device-1")).blockingFirst());
    }
}
