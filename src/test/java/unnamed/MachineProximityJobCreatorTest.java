/*
 * Checks that MachineProximityJobCreator returns a MachineProximityJob for "machine_proximity_job"
 * and null for any other tag. Its machine lookup returns Single.never(), so building the job needs
 * no data.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.reactivex.Single;

import org.junit.Test;

/**
 * J22: the job creator builds the proximity job for its tag and nothing for other tags.
 */
public class MachineProximityJobCreatorTest {
    @Test
    public void buildsTheProximityJobOnlyForItsTag() {
        MachineProximityJobCreator creator = new MachineProximityJobCreator(coordinate -> Single.never(), new NearbyMachineStore());

        assertTrue(creator.create("machine_proximity_job") instanceof MachineProximityJob);
        assertNull(creator.create("other_job"));
    }
}
