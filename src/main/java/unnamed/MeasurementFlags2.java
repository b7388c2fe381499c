/*
 * Exposes one boolean measurement flag read through FlagValue, with a default of true;
 * isOmitAdmobAppIdEnabled unboxes its current value on each call.
 */
package unnamed;

public final class MeasurementFlags2 implements MeasurementService2 {
    public static final FlagValue<Boolean> OMIT_ADMOB_APP_ID = FlagValue.create(new FlagConfig(FlagConfigs.getContentUri("com.google.android.gms.measurement")), "measurement.module.collection.conditionally_omit_admob_app_id", true);

    public final boolean isOmitAdmobAppIdEnabled() {
        return OMIT_ADMOB_APP_ID.get().booleanValue();
    }
}
