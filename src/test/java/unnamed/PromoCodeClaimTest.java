/*
 * Runs PromoCodeActivator against a test Firebase database. Each claim builds a fresh activator
 * for a user id and a device id and waits for its first BrandSet. promoNode reads a child of the
 * promo node back, to check which codes moved from the available list to the taken list. The two
 * tests cover a normal pool and a pool whose available list was removed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** J28: a free drink code is taken from the promo pool once per user or device and shown as a QR code. */
@RunWith(RobolectricTestRunner.class)
public class PromoCodeClaimTest {
    private DatabaseReferences references;
    private FirebaseDrinkRepository repository;

    @Before
    public void setUp() {
        references = FirebaseTestDatabase.newReferences(FirebaseTestDatabase.newApp());
        repository = new FirebaseDrinkRepository(new HexColorValidator(), "", new MetaDaoImpl(references));
    }

    private BrandSet<String> claim(String userId, String deviceId) throws Exception {
        // The device id reaches the activator only through the supplier lambda, so each claim can
        // pair any user with any device.
        return SdkTestSupport.first(new PromoCodeActivator<Object, Object>(repository, references, () -> deviceId).apply(userId));
    }

    private Map<String, Object> promoNode(String child) {
        // A one-element array lets the anonymous listener hand back the snapshot. The looper is
        // idled because the database answer is posted to the main looper; if no answer arrives,
        // holder[0] stays null.
        DataSnapshot[] holder = new DataSnapshot[1];
        references.baseReference().child("promo").child(child).addListenerForSingleValueEvent(
            new com.google.firebase.database.ValueEventListener() {
                @Override public void onDataChange(DataSnapshot snapshot) { holder[0] = snapshot; }
                @Override public void onCancelled(com.google.firebase.database.DatabaseError error) { }
            });
        shadowOf(Looper.getMainLooper()).idle();
        return (Map<String, Object>) holder[0].getValue();
    }

    @Test
    public void aCodeIsTakenOnceAndShownAsQrBitmap() throws Exception {
        BrandSet<String> first = claim("user-1", "device-1");
        assertEquals("FUZE-0001", first.get());
        assertFalse(promoNode("free_fuze_code_available").containsKey("FUZE-0001"));
        // The taken entry for a code is a map keyed by the claiming user's id.
        assertTrue(((Map<?, ?>) promoNode("free_fuze_code_taken").get("FUZE-0001")).containsKey("user-1"));

        // The same user (or the same device) gets the code it holds, not another one.
        assertEquals("FUZE-0001", claim("user-1", "device-9").get());
        assertEquals("FUZE-0001", claim("user-7", "device-1").get());
        // A new user on a new device gets the next code.
        assertEquals("FUZE-0002", claim("user-2", "device-2").get());

        assertTrue(CodePredicate.validCodeFilter.test(first));
        Bitmap qr = QrCodeBitmapMapper.qrCodeBitmapMapper.apply(first);
        assertEquals(500, qr.getWidth());
        assertEquals(500, qr.getHeight());
    }

    @Test
    public void aDrainedPoolGivesTheEmptyCodeOfTheDrainedState() throws Exception {
        // Removing the available list drains the pool before anyone claims.
        references.baseReference().child("promo").child("free_fuze_code_available").removeValue();

        BrandSet<String> code = claim("user-1", "device-1");

        // The code from a drained pool is non-empty yet fails validCodeFilter, so the two filters
        // tell a drained pool apart from a real code.
        assertTrue(CodePredicate.nonEmptyCodeFilter.test(code));
        assertFalse(CodePredicate.validCodeFilter.test(code));
    }
}
