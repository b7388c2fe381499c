/*
 * Runs one request for the app instance id against the owner's measurement service and hands the
 * result to a waiting thread through a shared AtomicReference. The whole run holds the reference's
 * monitor and calls notify in finally, so a waiter is woken on every path. That includes success,
 * a missing service and a RemoteException, even though the reference may still hold null.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class AppInstanceIdTask implements Runnable {

    public final MeasurementHelper owner;
    public final AtomicReference resultRef;
    public final AppInfoParcel appInfo;

    @Override
    public final void run() {

        synchronized(this.resultRef) {

            try {

                MeasurementServiceInterface service = this.owner.measurementService;
                
                if (service == null) {

                    this.owner.getLogger().errorLogger.log("Failed to get app instance id");

                    // Returning here still runs the finally block, so the waiter is woken and
                    // finds no value.
                    return;
                }

                this.resultRef.set(
                    service.fetchAppInstanceId(this.appInfo)
                );

                String appInstanceId = (String)this.resultRef.get();

                // A null id is not copied anywhere. A non-null id is copied into both the id store
                // and the session id holder.
                if (appInstanceId != null) { 
                    this.owner.getAppInstanceIdStore()
                        .appInstanceId
                        .set(appInstanceId);
                        
                    this.owner
                        .getSessionManager()
                        .sessionIdHolder
                        .setValue(appInstanceId);
                }

                // Reached only when the remote call returned without throwing, whether or not the
                // id was null.
                this.owner.recordSuccess();

            } catch (RemoteException e) {
                this.owner
                    .getLogger()
                    .errorLogger
                    .log("Failed to get app instance id", e);
            } finally {
                this.resultRef.notify();
            }
        }
    }

    public AppInstanceIdTask(MeasurementHelper owner, AtomicReference resultRef, AppInfoParcel appInfo) {
        this.owner = owner;
        this.resultRef = resultRef;
        this.appInfo = appInfo;
    }
}
