/*
 * Sends a conditional user property to the measurement service held by the owning helper, as a
 * Runnable. When run it reads the helper's current service. If no service is bound, the data is
 * logged as discarded. Otherwise one of three service calls is chosen by the flags and the
 * property, and the helper is told the call is done.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

public final class ConditionalPropertyTask3 implements Runnable {
    public final MeasurementHelper owner;
    public final boolean flag;
    public final boolean useNull;
    public final ParcelableRecord2 payload;
    public final AppInfoParcel callback;
    public final ParcelableRecord2 property;

    public ConditionalPropertyTask3(MeasurementHelper owner, boolean flag, boolean useNull, ParcelableRecord2 payload, AppInfoParcel callback, ParcelableRecord2 property) {
        this.owner = owner;
        this.flag = flag;
        this.useNull = useNull;
        this.payload = payload;
        this.callback = callback;
        this.property = property;
    }

    @Override
    public final void run() {
        MeasurementHelper helper = this.owner;
        MeasurementServiceInterface service = helper.service;
        // This path returns without calling onServiceCallDone.
        if (service == null) {
            helper.monitor().errorLog.log("Discarding data. Failed to send conditional user property to service");
        } else {
            // With flag set, useNull chooses between sending a null payload and the stored one
            // through the helper.
            if (this.flag) {
                helper.sendProperty(service, this.useNull ? null : this.payload, this.callback);
            } else {
                try {
                    // An empty or null subject uses the call that also takes the callback; any
                    // other subject uses the call without it.
                    if (TextUtils.isEmpty(this.property.subject)) {
                        service.setConditionalProperty(this.payload, this.callback);
                    } else {
                        service.setConditionalPropertyWithoutApp(this.payload);
                    }
                } catch (RemoteException e) {
                    this.owner.monitor().errorLog.logWithCause("Failed to send conditional user property to the service", e);
                }
            }

            // Runs after both send paths, including after a caught RemoteException.
            this.owner.onServiceCallDone();
        }
    }
}
