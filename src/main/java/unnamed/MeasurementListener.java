/*
 * Adapts measurement event callbacks to a MeasurementService, passing origin, name, parameters and
 * receive time through unchanged. A RemoteException becomes an unchecked IllegalStateException
 * that keeps it as the cause.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.AppMeasurement;

public final class MeasurementListener implements AppMeasurement.a {

    public final MeasurementService listener;

    public MeasurementListener(MeasurementService pListener) {
        listener = pListener;
    }

    @Override
    public final void a(String pOrigin, String pName, Bundle pParameters, long pTimeReceived) {

        try {

            listener.onEvent(pOrigin, pName, pParameters, pTimeReceived);

        } catch (RemoteException pE) {

            throw new IllegalStateException(pE);
        }
    }
}
