package unnamed

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.cocacola.droid.pushplay.R
import io.reactivex.disposables.CompositeDisposable

/**
 * Registers the proximity listener once and schedules the proximity job when user metadata exists
 * and location permission is granted.
 */
class NearbyMachineLocationManager(
    private val context: Context,
    private val locationsDao: LocationsDao,
    private val nearbyMachineDao: NearbyMachineDao,
    private val userDao: UserDao
) {
    private val disposables = CompositeDisposable()
    /**
     * Swapped to a no-op after the first run, so repeated start calls never add a second listener
     * or recreate the channel.
     */
    private var initializer: () -> Unit = ::fullInit

    /**
     * Drops a pending wait for the alert flag, so a stopped manager schedules nothing until it is
     * started again.
     */
    @JvmField
    val onStop: () -> Unit = { disposables.clear() }

    /**
     * What is started again after a stop: this manager, which then waits for the alert flag and
     * the permission before it schedules the job.
     */
    @JvmField
    val locationJob: NearbyMachineLocationManager = this

    private fun fullInit() {
        val registry = NearbyMachineRegistry.getInstance(context)
        val listener = NearbyMachineListener(locationsDao, nearbyMachineDao)

        registry.dispatcher.listeners.add(listener)
        // Notification channels exist only from API 26; older versions post without one.
        if (Build.VERSION.SDK_INT >= 26) {
            val notificationChannel =
                    NotificationChannel("cc_freestyle_app",
                        context.getString(R.string.nearby_machine_notification_channel_name),
                        NotificationManager.IMPORTANCE_DEFAULT)

            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(notificationChannel)
        }

        initializer = {}
    }

    fun start() {
        initializer()
        // Scheduling waits for both metadata and permission; clearing the disposables after the
        // first match makes it run at most once per start.
        disposables.add(userDao.hasMetaData()
            .filter { it && Helpers.hasPermissions(context = context, permissions = getPermissions()) }
            .distinctUntilChanged()
            .subscribe {
                MachineProximityJob.schedule()
                disposables.clear()
            })
    }

    companion object {
        fun getPermissions() = REQUIRED_PERMISSIONS

        /**
         * The permissions that a confirmed alert request still has to ask for.
         */
        fun getStatus(): Array<String> = getPermissions()

        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
