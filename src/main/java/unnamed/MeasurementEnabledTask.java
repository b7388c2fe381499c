/*
 * Sends an AppInfoParcel measurement setting to the host's client service and then flushes the
 * host's pending work; a missing service or a RemoteException is logged and the task ends.
 */
package unnamed;

import android.os.RemoteException;

public final class MeasurementEnabledTask implements Runnable {
  public MeasurementEnabledTask(SessionHost host, AppInfoParcel param) {
    owner = host;
    measurementEnabled = param;
  }

  public final SessionHost owner;
  public final AppInfoParcel measurementEnabled;

  @Override
  public final void run() {
    SessionHost host = this.owner;
    ClientInterface service = host.service;
    if (service == null) {
      host.getLogger().errorLogger.log("Failed to send measurementEnabled to service");
      return;
    } else {
      try {
        service.setMeasurementEnabled(measurementEnabled);
        // The flush runs only after the service call returns without throwing.
        host.flushPending();
        return;
      } catch (RemoteException remoteexception) {
        host.getLogger().errorLogger.log("Failed to send measurementEnabled to the service", remoteexception);
        return;
      }
    }
  }
}
