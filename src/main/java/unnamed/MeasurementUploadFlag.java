/*
 * Registers flags under the measurement package's FlagConfig. It exposes the upload-DSID boolean,
 * which defaults to true, and also creates a long flag with default 0.
 */
package unnamed;

public final class MeasurementUploadFlag implements UploadDsidFlags {
  public static final FlagValue<Boolean> UPLOAD_DSID_ENABLED;
  static {
    FlagConfig flagConfig = new FlagConfig(FlagConfigs.forPackage("com.google.android.gms.measurement"));
    UPLOAD_DSID_ENABLED = FlagValue.createBoolean(flagConfig, "measurement.upload_dsid_enabled", true);
    FlagValue.createLong(flagConfig, "measurement.id.upload_dsid_enabled", 0L);
  }

  public final boolean isUploadDsidEnabled() {
    return UPLOAD_DSID_ENABLED.get().booleanValue();
  }
}
