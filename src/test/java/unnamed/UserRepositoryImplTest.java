/*
 * Tests UserRepositoryImpl against a fresh test Firebase app and its FirebaseAuth. With no one
 * signed in, asking for the current uid signs in anonymously. Accepting the terms writes the
 * user's node, so that two watching streams turn from false to true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.observers.TestObserver;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserRepositoryImplTest {
    private FirebaseAuth auth;
    private UserRepositoryImpl users;

    @Before
    public void setUp() {
        FirebaseApp app = FirebaseTestDatabase.newApp();
        DatabaseReferences references = FirebaseTestDatabase.newReferences(app);
        // One MetaDaoImpl over the same references is shared by the drink repository and the user
        // repository.
        MetaDaoImpl metaDao = new MetaDaoImpl(references);
        auth = FirebaseAuth.getInstance(app);
        users = new UserRepositoryImpl(references,
                new FirebaseDrinkRepository(new HexColorValidator(), "2x", metaDao), auth, metaDao);
    }

    /** With nobody signed in, asking for the current user signs in anonymously with a generated uid. */
    @Test
    public void currentUserSignsInAnonymously() throws Exception {
        // first waits up to 10 s for the uid while idling the main looper.
        String uid = SdkTestSupport.first(users.getCurrentUserUid());

        assertNotNull(auth.getCurrentUser());
        assertEquals(auth.getCurrentUser().getUid(), uid);
        // currentUser must give the same uid as the user now signed in.
        assertEquals(uid, SdkTestSupport.first(users.currentUser()));
    }

    /** Accepting the terms writes the user's node: the terms read as reviewed and the user database is ready. */
    @Test
    public void acceptingTermsIsStoredInTheUserNode() {
        TestObserver<Boolean> reviewed = users.termsAndConditionsReviewed().test();
        TestObserver<Boolean> ready = users.isUserDatabaseReady().test();
        // Idling the looper before accepting delivers the initial false from both streams, so the
        // later true shows up as a second value.
        shadowOf(Looper.getMainLooper()).idle();

        TestObserver<Unit> accepted = users.acceptTerms().test();
        shadowOf(Looper.getMainLooper()).idle();

        accepted.assertValue(Unit.INSTANCE);
        // Each stream emits exactly false, then true.
        reviewed.assertValues(false, true);
        ready.assertValues(false, true);
    }
}
