/*
 * Reports whether the measurement event safelist flag is on, read from a shared flag that defaults
 * to true.
 */
package unnamed;

public final class MeasurementFlags implements EventSafelistFlags {
    public static final FlagValue<Boolean> SAFELIST_FLAG = FlagValue.create(new FlagConfig(FlagConfigs.forPackage("com.google.android.gms.measurement")), "measurement.collection.event_safelist", true);

    public final boolean isEventSafelistEnabled() {
        return SAFELIST_FLAG.get().booleanValue();
    }
}
