package unnamed;

import android.content.Intent;

public final class WakefulIntentTask implements Runnable {
    public final EventLogger logger;
    public final int startId;
    public final MeasurementServiceHelper helper;
    public final Intent intent;

    public WakefulIntentTask(MeasurementServiceHelper helper, int startId, EventLogger logger, Intent intent) {
        this.helper = helper;
        this.startId = startId;
        this.logger = logger;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // Only when the start id is the latest one does the service stop and the intent finish;
        // otherwise nothing is logged or released.
        if (((ServiceHost) this.helper.host).stopSelfResult(this.startId)) {
            this.logger.verbose.log("Local AppMeasurementService processed last upload request. StartId", Integer.valueOf(this.startId));
            this.helper.logger().verbose.log("Completed wakeful intent.");
            ((ServiceHost) this.helper.host).finishIntent(this.intent);
        }
    }
}
