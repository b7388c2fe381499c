package unnamed;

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
        references.availableReference().setValue(false);
        references.availableReference().setValue(false);
        references.availableReference().setValue(true);

        meta.assertValues(true, false, true);
        metaDao.observeConnection().test().assertValue(true);
    }
}
