/*
 * Carries a request onto the measurement helper: when run, it checks thread and readiness and
 * builds app info with false. It then enqueues a ConditionalPropertyTask with the three strings,
 * the flag and the shared result holder, in constructor order.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SetEventTask
    implements Runnable
{

    public final String appName;
    public final String eventName;
    public final String origin;
    public final AtomicReference resultHolder;
    public final AppEventHost owner;
    public final boolean includeInternal;

    public SetEventTask(AppEventHost appEventHost, AtomicReference atomicReference, String s, String s1, String s2, boolean flag)
    {
        owner = appEventHost;
        resultHolder = atomicReference;
        appName = s;
        eventName = s1;
        origin = s2;
        includeInternal = flag;
    }

    @Override
    public final void run()
    {
        MeasurementHelper measurementHelper = owner.host.measurementHelper();
        AtomicReference atomicReference = resultHolder;
        String s = appName;
        String s1 = eventName;
        String s2 = origin;
        boolean flag = includeInternal;
        // Both checks run before buildAppInfo, so the app info is built only after they pass.
        measurementHelper.checkThread();
        measurementHelper.checkReady();
        AppInfoParcel appInfo = measurementHelper.buildAppInfo(false);
        measurementHelper.enqueue(new ConditionalPropertyTask(measurementHelper, atomicReference, s, s1, s2, flag, appInfo));
    }
}
