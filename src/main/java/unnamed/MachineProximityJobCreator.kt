/*
 * Any tag other than MachineProximityJob.tag gets null; a matching tag gets a new job built on the
 * creator's two DAOs each time.
 */
package unnamed

import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator

/**
 * Builds [MachineProximityJob] for its tag; the app adds it to the JobManager at start.
 */
class MachineProximityJobCreator(
    private val locationsDao: LocationsDao,
    private val nearbyMachineDao: NearbyMachineDao
) : JobCreator {
    override fun create(tag: String): Job? =
        if (tag == MachineProximityJob.tag) MachineProximityJob(locationsDao, nearbyMachineDao) else null
}
