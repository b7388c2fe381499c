/*
 * Checks MetaDaoImpl against a test database: observeMeta follows the published flag, and
 * observeConnection reports connected.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drink and promo reads wait on the meta state: connected and content published. */
@RunWith(RobolectricTestRunner.class)
public class MetaDaoImplTest {
    @Test
    public void metaStateFollowsThePublishedFlag() {
        DatabaseReferences references = FirebaseTestDatabase.newReferences(FirebaseTestDatabase.newApp());
        MetaDaoImpl metaDao = new MetaDaoImpl(references);

        TestObserver<Boolean> meta = metaDao.observeMeta().test();
        // Idling lets the database deliver its first value before the writes.
        shadowOf(Looper.getMainLooper()).idle();
        references.availableReference().setValue(false);
        references.availableReference().setValue(false);
        references.availableReference().setValue(true);

        // The first true is the state seen on subscription. The two identical false writes yield
        // one false, so repeats are dropped, and the final true follows.
        meta.assertValues(true, false, true);
        TestObserver<Boolean> connection = metaDao.observeConnection().test();
        shadowOf(Looper.getMainLooper()).idle();
        connection.assertValue(true);
    }
}
