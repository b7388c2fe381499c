/*
 * Always reports install-state support as available. Whether reporting is disabled comes from a
 * boolean flag on a flag configuration built for the measurement package, with false as its
 * default, so reporting stays enabled unless the flag says otherwise.
 */
package unnamed;

public final class InstallStateReporting implements InstallStateSource {

    public static final FlagValue<Boolean> reportingDisabledFlag;

    static {
        FlagConfig flagConfig = new FlagConfig(FlagUris.forPackage("com.google.android.gms.measurement"));

        // Created once in the static initializer and shared by every instance.
        reportingDisabledFlag = FlagValue.createBoolean(flagConfig, "measurement.service.disable_install_state_reporting", false);

        FlagValue.createLong(flagConfig, "measurement.id.service.disable_install_state_reporting", 0L);
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean isReportingDisabled() {
        // Reads the flag on each call instead of caching it, so a changed flag value shows up on
        // the next call.
        return reportingDisabledFlag.get().booleanValue();
    }
}
