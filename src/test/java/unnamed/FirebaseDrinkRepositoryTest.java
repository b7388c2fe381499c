/*
 * Robolectric tests of FirebaseDrinkRepository reading and writing a Firebase database. Each test
 * gets its own FirebaseApp and DatabaseReferences from FirebaseTestDatabase, so writes in one test
 * do not reach another, and the repository uses a MetaDaoImpl over those same references. The
 * tests cover a node's existence stream, the mix pairs of a region, and the one-time claiming of a
 * promo code per user, reading single values through SdkTestSupport.first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.database.DatabaseReference;

import io.reactivex.observers.TestObserver;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies the application context that FirebaseTestDatabase passes to Firebase, and
 * the main looper the tests idle.
 */
@RunWith(RobolectricTestRunner.class)
public class FirebaseDrinkRepositoryTest {
    private DatabaseReferences references;
    private FirebaseDrinkRepository repository;

    @Before
    public void setUp() {
        references = FirebaseTestDatabase.newReferences(FirebaseTestDatabase.newApp());
        // The repository and its MetaDaoImpl share this test's references, so both see the same
        // database copy.
        repository = new FirebaseDrinkRepository(new HexColorValidator(), "2x", new MetaDaoImpl(references));
    }

    /** observeExists follows writes and removals at the location. */
    @Test
    public void existsFollowsWritesAndRemovals() {
        DatabaseReference node = references.getUserReference("u1");
        TestObserver<Boolean> exists = repository.observeExists(node).test();
        // Idling the main looper delivers the first reading, false for the absent node, before
        // anything is written.
        shadowOf(Looper.getMainLooper()).idle();

        node.child("terms_accepted").setValue(true);
        // Writing a child creates the node and removing it deletes it again, giving false, true,
        // false in that order.
        node.removeValue();

        exists.assertValues(false, true, false);
    }

    /** The mix pairs of a region come from the seeded data; a positive count keeps that many. */
    @Test
    public void mixPairsOfARegionAreReadFromTheSeed() throws Exception {
        DatabaseReference us = references.baseReference().child("mix_beverages_per_region").child("US");

        // A count of 0 keeps every pair of the US region, (101, 201) and (103, 203), while a count
        // of 1 keeps only the first.
        List<Pair<Integer, Integer>> all = SdkTestSupport.first(repository.observeMixPairs(us, 0));
        List<Pair<Integer, Integer>> first = SdkTestSupport.first(repository.observeMixPairs(us, 1));

        assertEquals(Arrays.asList(new Pair<>(101, 201), new Pair<>(103, 203)), all);
        assertEquals(Arrays.asList(new Pair<>(101, 201)), first);
    }

    /** A user is given the lowest free code once, keeps it on later reads, and the next user gets another. */
    @Test
    public void freeDrinkCodeIsClaimedOncePerUser() throws Exception {
        DatabaseReference promo = references.baseReference().child("promo");

        // Three reads: the first claims a code for user-1 on device-1, the second must return that
        // same code instead of claiming another, and user-2 must get a different one.
        String code = SdkTestSupport.first(repository.observeUserDrinkName(promo, "user-1", "device-1")).get();
        String again = SdkTestSupport.first(repository.observeUserDrinkName(promo, "user-1", "device-1")).get();
        String other = SdkTestSupport.first(repository.observeUserDrinkName(promo, "user-2", "device-2")).get();

        // The first claim yields FUZE-0001, the lowest free code.
        assertEquals("FUZE-0001", code);
        assertEquals(code, again);
        assertNotEquals(code, other);
        // Claiming moves the code: it no longer exists under free_fuze_code_available and is
        // recorded under free_fuze_code_taken/<code>/device-1.
        assertEquals(false, SdkTestSupport.first(repository.observeExists(promo.child("free_fuze_code_available").child(code))));
        assertEquals(true, SdkTestSupport.first(repository.observeExists(promo.child("free_fuze_code_taken").child(code).child("device-1"))));
    }
}
