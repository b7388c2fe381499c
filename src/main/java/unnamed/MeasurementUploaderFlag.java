/*
 * Answers isUploadDisabled by reading a boolean flag value on every call. The flag object is
 * created once, when the class loads, from a configuration for the measurement package.
 */
package unnamed;

public final class MeasurementUploaderFlag implements UploaderFlagContract {
    public static final FlagValue<Boolean> uploadDisableFlag;

    @Override
    public final boolean isUploadDisabled() {
        Boolean value = uploadDisableFlag.get();
        return value.booleanValue();
    }

    static {
        FlagConfig config = new FlagConfig(FlagConfigs.uriFor("com.google.android.gms.measurement"));
        FlagValue flag = FlagValue.create(config, "measurement.upload.disable_is_uploader", true);
        uploadDisableFlag = flag;
    }
}
