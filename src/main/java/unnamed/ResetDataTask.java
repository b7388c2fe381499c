/*
 * Asks the owner's measurement service to reset data for one AppInfoParcel. It logs an error
 * instead when the service is null or when the remote call throws.
 */
package unnamed;

import android.os.RemoteException;

public final class ResetDataTask
implements Runnable {
    public final MeasurementHelper owner;
    public final AppInfoParcel request;

    public ResetDataTask(MeasurementHelper measurementHelper, AppInfoParcel appInfoParcel) {
        this.owner = measurementHelper;
        this.request = appInfoParcel;
    }

    @Override
    public final void run() {
        MeasurementServiceInterface measurementServiceInterface = this.owner.service;
        if (measurementServiceInterface == null) {
            this.owner.logger().error.log("Failed to reset data on the service; null service");
            return;
        }
        try {
            measurementServiceInterface.resetData(this.request);
        }
        catch (RemoteException remoteException) {
            this.owner.logger().error.log("Failed to reset data on the service", remoteException);
        }
        // Reached after a success or a caught RemoteException, but not after the null-service
        // return.
        this.owner.afterServiceCall();
    }
}
